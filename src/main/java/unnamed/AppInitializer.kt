package unnamed

import android.app.Application

/**
 * Called once by AndroidTwelveApp.onCreate, after the Hilt component exists and the logcat
 * logger is installed. No class of the app names work that it should do there, so it does none.
 */
object AppInitializer {
    @JvmStatic
    fun init(application: Application) {
    }
}
