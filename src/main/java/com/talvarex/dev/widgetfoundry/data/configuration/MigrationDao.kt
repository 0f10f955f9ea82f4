/*
 * Keyed store of RecordEntry values by app widget id, with a change stream, a one-shot read, a
 * save and a delete.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.coroutines.flow.Flow

/** The foundry widgets' configurations by app widget id. */
interface MigrationDao {
    /** Emits the configuration, and again on every change; null while none is stored. */
    fun observe(id: Int): Flow<RecordEntry?>

    suspend fun get(id: Int): RecordEntry?

    suspend fun save(entry: RecordEntry)

    suspend fun delete(id: Int)
}
