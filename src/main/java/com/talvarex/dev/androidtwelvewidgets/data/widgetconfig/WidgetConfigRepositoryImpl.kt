/*
 * Reads widget config records from the DAO once or as a stream, deletes them by id, and passes
 * each saved record's palette through normalizeLegacyPalette before writing it.
 */
package com.talvarex.dev.androidtwelvewidgets.data.widgetconfig

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.MigrationRecord
import unnamed.WidgetConfigDao

class WidgetConfigRepositoryImpl(
    private val database: WidgetConfigDao,
    private val context: Context,
) : WidgetConfigRepository {
    /**
     * Because the DAO flow is wrapped in a cold flow, observeWidgetConfig runs only when a
     * collector starts.
     */
    override fun getWidgetConfig(id: Int): Flow<MigrationRecord?> = flow {
        emitAll(database.observeWidgetConfig(id))
    }

    override suspend fun getConfig(id: Int): MigrationRecord? =
        database.getWidgetConfig(id)

    override suspend fun delete(id: Int) {
        database.delete(id)
    }

    override suspend fun save(record: MigrationRecord) {
        // Only the palette changes in the copy; the other fields are saved as given.
        val normalized = record.copy(
            palette = ColorSchemeRepository.instance.normalizeLegacyPalette(context, record.palette)
        )
        database.save(normalized)
    }
}
