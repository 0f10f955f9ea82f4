/*
 * Gives NewWidgetsCatalog the Application as its context at startup; each later call replaces the
 * stored context.
 */
package unnamed

import android.app.Application

/**
 * Called once by AndroidTwelveApp.onCreate, after the Hilt component exists and the logcat
 * logger is installed: hands the application to the new-widgets catalog, which reads when this
 * version was installed.
 */
object AppInitializer {
    @JvmStatic
    fun init(application: Application) {
        NewWidgetsCatalog.context = application
    }
}
