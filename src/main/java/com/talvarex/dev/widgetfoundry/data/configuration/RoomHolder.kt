/*
 * Reads, observes, replaces and deletes rows of the foundry configuration table, each addressed by
 * the instanceId primary key.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.coroutines.flow.Flow

/** Room DAO over widget_foundry_instance_configuration (RoomHolder_Impl). */
interface RoomHolder {
    fun observe(instanceId: Int): Flow<WidgetFoundryConfigurationEntity?>

    suspend fun get(instanceId: Int): WidgetFoundryConfigurationEntity?

    /** Inserts the row, or replaces the one with its instanceId. */
    suspend fun upsert(entity: WidgetFoundryConfigurationEntity)

    suspend fun delete(instanceId: Int)
}
