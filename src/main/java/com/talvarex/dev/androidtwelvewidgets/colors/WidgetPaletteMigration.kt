package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppPlatformHelper
import unnamed.ColorPreferences
import unnamed.MigrationDatabase

class WidgetPaletteMigration(
    private val context: Context,
    private val repository: MigrationDatabase,
    private val preferences: ColorPreferences
) {
    private val mutex = Mutex()

    suspend fun ensure(id: Int) {
        mutex.withLock {
            val key = "palette_migration_$id"
            // A stored 2 marks this widget as migrated; a missing key reads as 0.
            if (preferences.read().getInt(key, 0) >= 2) return

            repository.findById(id).also { record ->
                val configurations = AppPlatformHelper.variantTwentyOne.getConfigurationRepository(context)
                val entry = configurations[id]

                // The flag is written only after the migration returns, so a throw leaves it unset
                // and the next call retries. Its key must match the one read above.
                migrateWidgetPaletteRecords(
                    record = record,
                    entry = entry,
                    migrator = { palette -> migratePalette(context, palette) },
                    update = repository::update,
                    save = configurations::save,
                    callback = { preferences.read().edit().putInt("palette_migration_$id", 2).apply() }
                )
            }
        }
    }
}
