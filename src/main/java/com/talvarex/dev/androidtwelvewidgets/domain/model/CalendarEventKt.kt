/*
 * Provides a fixed list of two sample events for previews or tests. Their start and end times are
 * taken when the list first loads, so both start near that moment and last ten minutes. Their
 * colours come from parsing hex strings.
 */
@file:JvmName("CalendarEventKt")

package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.graphics.Color
import java.util.concurrent.TimeUnit

/**
 * Each currentTimeMillis call is separate, so dtEnd equals its own read plus 600,000 ms, which can
 * land a few ms after dtStart plus ten minutes.
 */
val MockCalendarEvents = listOf(
    CalendarEvent(
        id = 0,
        title = "Meeting",
        eventLocation = null ,
        status = null,
        dtStart = System.currentTimeMillis(),
        dtEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10),
        duration = null,
        allDay = false,
        availability = 1,
        rRule = null,
        displayColor = Color.parseColor("#098557"),
        visible = true
    ),
    CalendarEvent(
        id = 0,
        title = "Demo",
        eventLocation = null ,
        status = null,
        dtStart = System.currentTimeMillis(),
        dtEnd = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10),
        duration = null,
        allDay = false,
        availability = 1,
        rRule = "WEEKLY",
        displayColor = Color.parseColor("#FF4747"),
        visible = true
    )
)
