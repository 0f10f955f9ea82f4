package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.dashboard.DashboardCalendarLoader

/**
 * Returns whatever DashboardCalendarLoader.readCalendar yields, left untyped as Any?.
 */
internal suspend fun readCalendarBlock(
    context: Context,
): Any? = DashboardCalendarLoader.readCalendar(context)
