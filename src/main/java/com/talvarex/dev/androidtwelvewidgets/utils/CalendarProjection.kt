/*
 * Lists the Calendars table columns that a query requests, together with the position each column
 * takes in the returned cursor. Callers can then read values with getLong, getString or getInt by
 * fixed index instead of looking up names.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.provider.CalendarContract.Calendars

// Projection array. Creating indices for this array instead of doing
// dynamic lookups improves performance.

object CalendarProjection {

        /**
         * The order of this array defines the cursor column positions, so inserting or reordering
         * an entry shifts the index of every column after it, and the constants below must be
         * changed with it.
         */
        val EVENT_PROJECTION: Array<String> = arrayOf(
            Calendars._ID,                           // 0
            Calendars.CALENDAR_DISPLAY_NAME,         // 1
            Calendars.NAME,                          // 2
            Calendars.CALENDAR_COLOR,                // 3
            Calendars.VISIBLE,                       // 4
            Calendars.SYNC_EVENTS,                   // 5
            Calendars.ACCOUNT_NAME,                  // 6
            Calendars.ACCOUNT_TYPE                   // 7
        )

        // The indices for the projection array above.
        const val PROJECTION_ID_INDEX = 0
        const val PROJECTION_DISPLAY_NAME_INDEX = 1
        const val PROJECTION_NAME_INDEX = 2
        const val PROJECTION_CALENDAR_COLOR_INDEX = 3
        const val PROJECTION_VISIBLE_INDEX = 4
        const val PROJECTION_SYNC_EVENTS_INDEX = 5
        const val PROJECTION_ACCOUNT_NAME_INDEX = 6
        const val PROJECTION_ACCOUNT_TYPE_INDEX = 7
}
