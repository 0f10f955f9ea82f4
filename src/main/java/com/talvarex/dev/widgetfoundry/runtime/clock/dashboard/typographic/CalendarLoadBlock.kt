/*
 * Passes the calendar read to safely, with DashboardCalendarResult.Error as safely's first
 * argument.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardCalendarResult

/**
 * The value becomes the second element of the pair built by loadWidgetPair.
 */
internal suspend fun calendarLoadBlock(
    context: Context,
): Any? = safely(DashboardCalendarResult.Error) { readCalendarBlock(context) }
