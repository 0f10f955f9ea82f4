/*
 * Opens a coroutineScope so that the two async loads started by loadWidgetPair run as its
 * children.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import kotlinx.coroutines.coroutineScope
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

/**
 * The scope returns only after both children finish, and if one throws, the other is cancelled and
 * the exception propagates.
 */
internal suspend fun loadWidgetCoroutine(
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
): Pair<Any?, Any?> = coroutineScope { loadWidgetPair(owner, context, location) }
