/*
 * Fetches weather by delegating to the owner widget's weather method with the given context and
 * location.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

internal suspend fun weatherLoadBlock(
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
): Any? = owner.weather(context, location)
