/*
 * Holds one calendar event as a data record whose fields are read-only except the two flags
 * marking whether it is first or last of its day; the time zone is resolved from the stored ID on
 * each call.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model.calendar

import java.util.TimeZone

/**
 * Holds the information of a single calendar event.
 */
data class CalendarEventItem(
    val id: Long,
    val title: String?,
    val eventLocation: String?,
    val status: Int?,
    val dtStart: Long?,
    val dtEnd: Long?,
    val duration: String?,
    val allDay: Boolean,
    val availability: Int?,
    val rRule: String?,
    val displayColor: Int,
    val visible: Boolean?,
    val timeZoneId: String,
    val calendarId: Long?,
    var isFirstOfTheDay: Boolean = false,
    var isLastOfDay: Boolean = false,
    val isSplitFirst: Boolean = false,
    val isSplitLast: Boolean = false,
) {
    /**
     * TimeZone.getTimeZone falls back to GMT for an unrecognised ID instead of returning null.
     */
    fun getTimeZone() = TimeZone.getTimeZone(timeZoneId)!!

    companion object {
        const val EMPTY_EVENT_ID = Long.MAX_VALUE
    }
}
