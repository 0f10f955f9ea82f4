/*
 * Reads dashboard calendar data for the current instant.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.dashboard.readDashboardCalendar
import java.time.Instant

/**
 * Instant.now() is taken on every call and never cached.
 */
internal suspend fun readCalendarBlock(
    context: Context,
): Any? = readDashboardCalendar(context, Instant.now())
