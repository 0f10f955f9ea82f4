package unnamed

import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

/** The record a foundry widget shows until its configuration is stored: unconfigured, of [widgetTypeId]. */
fun RecordEntry.Companion.defaultFor(appWidgetId: Int, widgetTypeId: String): RecordEntry =
    RecordEntry(instanceId = appWidgetId, widgetTypeId = widgetTypeId)

/** Records of the foundry pixel analog clock. */
object WidgetSupport {
    private const val PIXEL_ANALOG_CLOCK = "foundry.pixel-analog-clock"

    fun entryForSize(appWidgetId: Int, widgetTypeId: String): RecordEntry = RecordEntry.defaultFor(appWidgetId, widgetTypeId)

    /** A stored record of another widget type is replaced by a default clock record with the same id. */
    fun normalize(entry: RecordEntry): RecordEntry =
        if (entry.widgetTypeId == PIXEL_ANALOG_CLOCK) entry else entryForSize(entry.instanceId, PIXEL_ANALOG_CLOCK)
}
