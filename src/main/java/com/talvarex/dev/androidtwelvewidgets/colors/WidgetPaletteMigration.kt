/*
 * Migrates a widget's stored palette once per widget id. WidgetPaletteMigration.ensure serializes
 * calls, skips ids already marked done in preferences, and loads the database record and the
 * instance configuration. It passes them to migrateWidgetPaletteRecords with callbacks that
 * persist the results. That function derives a palette from the instance's color-mode brand and
 * runs it through the migrator. It writes back whatever changed, then calls callback to mark the
 * id done.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppPlatformHelper
import unnamed.ColorPreferences
import unnamed.MigrationDatabase
import unnamed.WidgetPalette.ColorType
import unnamed.BasicColors
import unnamed.ColorOfDay
import unnamed.DynamicColors
import unnamed.UserDefinedColors
import unnamed.WallpaperColors
import unnamed.WidgetConfiguration
import unnamed.WidgetInstanceConfiguration
import unnamed.WidgetPalette
import unnamed.toColorMode

class WidgetPaletteMigration(
    private val context: Context,
    private val repository: MigrationDatabase,
    private val preferences: ColorPreferences
) {
    /**
     * A single lock for every id in this instance keeps the read-check-write of the marker from
     * interleaving.
     */
    private val mutex = Mutex()

    suspend fun ensure(id: Int) {
        mutex.withLock {
            val key = "palette_migration_$id"
            // A marker of 2 means the id is done, and a missing key reads as 0.
            if (preferences.read().getInt(key, 0) >= 2) return

            repository.findById(id).also { record ->
                val configurations = AppPlatformHelper.variantTwentyOne.getConfigurationRepository(context)
                val entry = configurations[id]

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

/**
 * Rebuilds the palette unless the record already holds SYSTEM_DYNAMIC or WALLPAPER, then persists
 * the record and the configuration only where they differ.
 */
suspend fun migrateWidgetPaletteRecords(
    record: WidgetConfiguration?,
    entry: WidgetInstanceConfiguration?,
    migrator: suspend (WidgetPalette?) -> WidgetPalette?,
    update: suspend (WidgetConfiguration) -> Unit,
    save: suspend (WidgetInstanceConfiguration) -> Unit,
    callback: () -> Unit
) {
    var palette = record?.palette
    val brand = entry?.appearance?.colorMode?.brand

    // A null palette is not in the list, so it is also derived from the brand. For example, a
    // BASIC palette with a DynamicColors brand becomes DYNAMIC with the brand's color.
    if (palette?.colorType !in listOf(ColorType.SYSTEM_DYNAMIC, ColorType.WALLPAPER)) {
        palette = when (brand) {
            is DynamicColors -> WidgetPalette(ColorType.DYNAMIC, seedColor = brand.color, colors = null)
            is WallpaperColors -> WidgetPalette(ColorType.WALLPAPER, seedColor = brand.color, colors = null)
            is BasicColors -> WidgetPalette(ColorType.BASIC, seedColor = brand.color, colors = null)
            is UserDefinedColors -> WidgetPalette(
                ColorType.USER_DEFINED,
                seedColor = -1,
                colors = WidgetPalette.userDefinedColors(brand.index.toInt())
            )

            ColorOfDay -> WidgetPalette(ColorType.COLOR_OF_THE_DAY, seedColor = 0, colors = null)

            else -> palette
        }
    }

    // The migrator runs only on a non-null palette, and a null result skips both writes below.
    palette = palette?.let { migrator(it) }

    if (record != null && palette != null && record.palette != palette) {
        record.copy(palette = palette).also { update(it) }
    }

    // The configuration is only rewritten for dynamic or wallpaper brands, and only when the
    // palette's derived brand differs.
    if (entry != null && palette != null && (brand is DynamicColors || brand is WallpaperColors)) {
        val brandType = palette.toColorMode().brand
        if (brandType != brand) {
            val appearance = entry.appearance
            entry.copy(
                appearance = appearance.copy(
                    colorMode = appearance.colorMode.copy(brand = brandType)
                )
            ).also { save(it) }
        }
    }

    // The callback runs even when nothing was written. If update or save throws, it is skipped and
    // the marker stays unset, so a later ensure retries.
    return callback()
}
