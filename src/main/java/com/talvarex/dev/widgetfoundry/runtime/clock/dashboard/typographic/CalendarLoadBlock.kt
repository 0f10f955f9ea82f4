package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import unnamed.CoroutineDispatchers

/**
 * The calendar read goes through safely, with CoroutineDispatchers as its first argument.
 */
internal suspend fun calendarLoadBlock(
    context: Context,
): Any? = safely(CoroutineDispatchers) { readCalendarBlock(context) }
