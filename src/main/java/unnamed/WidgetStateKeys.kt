package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/** Keys of a Glance widget's Preferences state. */
object WidgetStateKeys {
    /** The token a widget reloads its configuration on; writing a new one makes it reload. */
    val refresh = longPreferencesKey("refresh")

    /** The moment of the last update; the calendar widgets show that moment's date. */
    val updateTime = longPreferencesKey("update_time")

    /** The name the battery widgets' receivers write the update moment under: the same key. */
    val lastUpdate = updateTime
}

/** The token a widget reloads on while none is stored yet. */
fun defaultRefreshToken(): Long = 0L

/** The present moment in epoch milliseconds. */
fun nowMillis(): Long = System.currentTimeMillis()

/** The moment the just-day calendar widget shows; without one it shows the present day. */
val nowKey = longPreferencesKey("now")
