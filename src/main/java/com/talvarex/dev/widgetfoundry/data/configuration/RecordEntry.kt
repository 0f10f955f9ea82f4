package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One placed foundry widget's configuration, stored as JSON in its configuration row: the app
 * widget id, the widget type, the schema version of the JSON, whether the user finished
 * configuring it, and when it was last saved.
 */
@Serializable
@SerialName("com.talvarex.dev.widgetfoundry.domain.WidgetInstanceConfiguration")
data class RecordEntry(
    val instanceId: Int,
    val widgetTypeId: String,
    val schemaVersion: Int = 3,
    @SerialName("isConfigured") val configured: Boolean = false,
    val updatedAtEpochMillis: Long = 0L,
)
