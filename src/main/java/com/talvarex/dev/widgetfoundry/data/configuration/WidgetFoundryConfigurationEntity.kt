package com.talvarex.dev.widgetfoundry.data.configuration

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of widget_foundry_instance_configuration: the configuration JSON and the fields it copies. */
@Entity(tableName = "widget_foundry_instance_configuration")
data class WidgetFoundryConfigurationEntity(
    @PrimaryKey val instanceId: Int,
    val widgetTypeId: String,
    val schemaVersion: Int,
    val configured: Boolean,
    val configurationJson: String,
    val updatedAtEpochMillis: Long,
)
