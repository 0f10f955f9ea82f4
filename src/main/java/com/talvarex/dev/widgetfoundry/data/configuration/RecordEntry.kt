package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One placed foundry widget's configuration, stored as JSON in its configuration row: the app
 * widget id, the widget type, the schema version of the JSON, whether the user finished
 * configuring it, when it was last saved, its appearance, font and content, and the named theme
 * its appearance came from.
 */
@Serializable
@SerialName("com.talvarex.dev.widgetfoundry.domain.WidgetInstanceConfiguration")
data class RecordEntry(
    val instanceId: Int,
    val widgetTypeId: String,
    val schemaVersion: Int = 3,
    @SerialName("isConfigured") val configured: Boolean = false,
    val updatedAtEpochMillis: Long = 0L,
    val appearance: WidgetAppearance = WidgetAppearance(),
    @SerialName("typography") val fontFamily: TypographicFont? = null,
    /** What the widget shows, of the kind its type takes (the dashboard: a [WeatherWidgetConfig]). */
    @SerialName("content") val config: WidgetContent? = null,
    /** The named theme the appearance came from, if any. */
    val foundryRef: NamedFoundry? = null,
    /** How the content is drawn, of the kind its type takes (the glyph grid: a [GlyphGridStyle]). */
    val style: WidgetStyle? = null,
)

/** A new, not yet configured record of [widgetTypeId] for the widget [instanceId]. */
fun RecordEntry.Companion.create(instanceId: Int, widgetTypeId: String): RecordEntry =
    RecordEntry(instanceId = instanceId, widgetTypeId = widgetTypeId)
