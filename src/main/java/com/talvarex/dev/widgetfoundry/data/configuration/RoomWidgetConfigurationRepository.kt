/*
 * Stores each widget instance's configuration as one JSON document in a Room row, keyed by
 * instance id, next to the type id, schema version, configured flag and timestamp. Reads decode
 * that JSON back into RecordEntry, either once through get or continuously through observe. Save
 * writes a fresh encoding with upsert.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RoomWidgetConfigurationRepository(
    private val database: RoomHolder,
) : MigrationDao {
    private val json = Json {
        encodeDefaults = true
        // Stored JSON with keys that RecordEntry does not declare still decodes instead of
        // throwing.
        ignoreUnknownKeys = true
    }

    override fun observe(id: Int): Flow<RecordEntry?> {
        // A missing row maps to null. Every emission from the database is decoded again.
        return database.observe(id).map { entity ->
            entity?.configurationJson?.let { json.decodeFromString<RecordEntry>(it) }
        }
    }

    override suspend fun get(id: Int): RecordEntry? {
        return database.get(id)?.configurationJson?.let { json.decodeFromString<RecordEntry>(it) }
    }

    override suspend fun save(entry: RecordEntry) {
        database.upsert(
            WidgetFoundryConfigurationEntity(
                entry.instanceId,
                entry.widgetTypeId,
                entry.schemaVersion,
                entry.configured,
                json.encodeToString(entry),
                entry.updatedAtEpochMillis,
            ),
        )
    }

    override suspend fun delete(id: Int) {
        database.delete(id)
    }
}
