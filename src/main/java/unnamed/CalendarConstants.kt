/*
 * Shared calendar constants; one day is 86,400,000 ms.
 */
package unnamed

object CalendarConstants {
    /** One day in milliseconds. */
    const val millisPerDay: Long = 24L * 60 * 60 * 1000
}
