package unnamed

/** One calendar of the device (a row of CalendarContract.Calendars, in CalendarQueries.calendarProjection's order). */
data class CalendarInfo(
    val calendarId: Long,
    val accountName: String?,
    val displayName: String?,
    val color: Int,
    val visible: Boolean,
    val syncEvents: Boolean,
    val accountType: String?,
    val ownerAccount: String?,
    val timeZone: String?,
)
