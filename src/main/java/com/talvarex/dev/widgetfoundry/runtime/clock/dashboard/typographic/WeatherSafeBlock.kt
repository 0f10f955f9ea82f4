/*
 * Wraps the weather load in safely with null as the first argument, where the calendar side passes
 * DashboardCalendarResult.Error.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

internal suspend fun weatherSafeBlock(
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
): Any? = safely(null) { weatherLoadBlock(owner, context, location) }
