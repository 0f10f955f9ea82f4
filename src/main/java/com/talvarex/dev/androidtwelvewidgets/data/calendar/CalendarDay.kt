package com.talvarex.dev.androidtwelvewidgets.data.calendar

import java.time.LocalDate

/** One cell of a month grid: its date, and whether it belongs to the month or fills a row around it. */
data class CalendarDay(@JvmField val date: LocalDate, @JvmField val position: DayPosition)
