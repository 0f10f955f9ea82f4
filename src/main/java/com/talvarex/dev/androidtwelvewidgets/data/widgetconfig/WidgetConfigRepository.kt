/*
 * Declares reads, saves and deletes of widget configuration records, keyed by app widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.data.widgetconfig

import kotlinx.coroutines.flow.Flow
import unnamed.MigrationRecord

/**
 * The stored configurations of the classic widgets, by app widget id (WidgetConfigRepositoryImpl).
 */
interface WidgetConfigRepository {
    /** Emits the widget's configuration, and again on every change; null while none is stored. */
    fun getWidgetConfig(id: Int): Flow<MigrationRecord?>

    /**
     * A one-shot read, unlike the flow from getWidgetConfig.
     */
    suspend fun getConfig(id: Int): MigrationRecord?

    suspend fun delete(id: Int)

    suspend fun save(record: MigrationRecord)
}
