/*
 * Declares reads, writes and deletes of widget configurations keyed by app widget id, either as a
 * Flow to observe or as one-shot suspend calls.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The DAO of widget-configs.db's WidgetConfiguration table, by app widget id. */
interface WidgetConfigDao {
    /** Emits the widget's configuration, and again whenever the table changes; null while none is stored. */
    fun observeWidgetConfig(id: Int): Flow<MigrationRecord?>

    suspend fun getWidgetConfig(id: Int): MigrationRecord?

    /** Inserts or replaces the widget's configuration. */
    suspend fun save(record: MigrationRecord)

    suspend fun delete(id: Int)
}
