/*
 * Column list and matching cursor indices for querying calendar event instances, so rows can be
 * read by position rather than by column name.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.provider.CalendarContract

object InstanceProjection {
    const val PROJECTION_ID_INDEX = 0
    const val PROJECTION_TITLE_INDEX = 1
    const val PROJECTION_EVENT_LOCATION_INDEX = 2
    const val PROJECTION_STATUS_INDEX = 3
    const val PROJECTION_DTSTART_INDEX = 4
    const val PROJECTION_DTEND_INDEX = 5
    const val PROJECTION_DURATION_INDEX = 6
    const val PROJECTION_ALL_DAY_INDEX = 7
    const val PROJECTION_AVAILABILITY_INDEX = 8
    const val PROJECTION_RRULE_INDEX = 9
    const val PROJECTION_DISPLAY_COLOR_INDEX = 10
    const val PROJECTION_VISIBLE_INDEX = 11

    /**
     * The order must match the index constants above, since cursors return columns in projection
     * order. Index 5 holds Instances.END, and EVENT_TIMEZONE at 12 has no named index.
     */
    val INSTANCE_PROJECTION: Array<out String> = arrayOf(
        CalendarContract.Instances.EVENT_ID,  // 0
        CalendarContract.Instances.TITLE,  // 1
        CalendarContract.Instances.EVENT_LOCATION,  // 2
        CalendarContract.Instances.STATUS,  // 3
        CalendarContract.Instances.DTSTART,  // 4
        CalendarContract.Instances.END,  // 5
        CalendarContract.Instances.DURATION,  // 6
        CalendarContract.Instances.ALL_DAY,  // 7
        CalendarContract.Instances.AVAILABILITY,  // 8
        CalendarContract.Instances.RRULE,   // 9
        CalendarContract.Instances.DISPLAY_COLOR, // 10
        CalendarContract.Instances.VISIBLE, // 11
        CalendarContract.Instances.EVENT_TIMEZONE  // 12
    )
}
