package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import unnamed.RecordEntry

/**
 * Weather for the given location comes from the owner's loadWidgetData.
 */
internal suspend fun weatherLoadBlock(
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
): Any? = owner.loadWidgetData(context, location)
