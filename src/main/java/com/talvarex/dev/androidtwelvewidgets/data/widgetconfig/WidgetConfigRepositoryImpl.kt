package com.talvarex.dev.androidtwelvewidgets.data.widgetconfig

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPaletteMigration
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetThemeUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.MigrationRecord
import unnamed.WidgetConfigDao

class WidgetConfigRepositoryImpl(
    private val database: WidgetConfigDao,
    private val colorStore: WidgetPaletteMigration,
    private val context: Context,
) : WidgetConfigRepository {
    /**
     * The ensure call runs each time the flow is collected, not when this method is called, so
     * every observer starts after the palette check.
     */
    override fun getWidgetConfig(id: Int): Flow<MigrationRecord?> = flow {
        colorStore.ensure(id)
        emitAll(database.observeWidgetConfig(id))
    }

    /**
     * The let ignores what ensure returns; it only makes the check finish before the read.
     */
    override suspend fun getConfig(id: Int): MigrationRecord? =
        colorStore.ensure(id).let { database.getWidgetConfig(id) }

    override suspend fun delete(id: Int) {
        database.delete(id)
        // Forget that this widget's palette was already migrated
        colorStore.settings.preferences.edit().remove("palette_migration_$id").apply()
        WidgetThemeUpdates.scheduleDaily(context)
    }

    override suspend fun save(record: MigrationRecord) {
        // The palette check finishes before the palette is normalized and stored.
        colorStore.ensure(record.widgetId)
        val normalized = record.copy(
            palette = ColorSchemeRepository.instance.normalizeLegacyPalette(context, record.palette)
        )
        database.save(normalized)
        WidgetThemeUpdates.scheduleDaily(context)
    }
}
