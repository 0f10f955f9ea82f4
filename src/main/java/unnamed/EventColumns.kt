/*
 * Lists calendar instance columns in one fixed order. A query's projection and the cursor indexes
 * used to read it therefore stay in step as long as both come from this enum.
 */
package unnamed

import android.provider.CalendarContract.Instances

/**
 * The columns of an event instance query, in the order CalendarEventItem's fields are read by index
 * (CalendarEventQueries): the instance's own begin and end, not the series' first ones.
 */
enum class EventColumns(val columnName: String) {
    ID(Instances.EVENT_ID),
    TITLE(Instances.TITLE),
    LOCATION(Instances.EVENT_LOCATION),
    STATUS(Instances.STATUS),
    BEGIN(Instances.BEGIN),
    END(Instances.END),
    DURATION(Instances.DURATION),
    ALL_DAY(Instances.ALL_DAY),
    AVAILABILITY(Instances.AVAILABILITY),
    RRULE(Instances.RRULE),
    DISPLAY_COLOR(Instances.DISPLAY_COLOR),
    VISIBLE(Instances.VISIBLE),
    TIME_ZONE(Instances.EVENT_TIMEZONE);

    companion object {
        /**
         * Exposed as a static field for Java. The entries list follows declaration order, and the
         * index-based reads depend on that order.
         */
        @JvmField
        val columns = entries.toList()
    }
}
