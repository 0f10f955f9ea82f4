/*
 * Holds one calendar event. Only id is required, so callers must handle null for every other
 * field.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

data class CalendarEvent(
    val id: Long,
    val title: String?,
    val eventLocation: String?,
    val status: Int?,
    val dtStart: Long?,
    val dtEnd: Long?,
    val duration: String?,
    val allDay: Boolean?,
    val availability: Int?,
    val rRule: String?,
    val displayColor: Int?,
    val visible: Boolean?
)
