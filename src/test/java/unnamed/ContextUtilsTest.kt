/*
 * Declares an empty widget provider and configure activity of its own, then calls
 * ContextUtils.requestPinWidget with pinning reported as supported. The request must return true,
 * bind exactly one widget id to the provider, and start the configure activity carrying that same
 * id.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bare classes with no behaviour, so only requestPinWidget's own handling is under test.
 */
class PinnedProvider : AppWidgetProvider()
class PinnedConfigure : Activity()

@RunWith(RobolectricTestRunner::class)
class ContextUtilsTest {

    @Test
    fun pinRequestReachesTheLauncherForTheProviderAndOpensItsConfigureScreen() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // Turns on pin support in Robolectric's AppWidgetManager, which the request needs in order
        // to succeed.
        shadowOf(manager).setRequestPinAppWidgetSupported(true)

        assertTrue(ContextUtils.requestPinWidget(app, listOf(PinnedProvider::class), PinnedConfigure::class))

        val ids = manager.getAppWidgetIds(ComponentName(app, PinnedProvider::class.java))
        assertEquals(1, ids.size)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PinnedConfigure::class.java.name, started.component?.className)
        // The configure activity must receive the very id that was bound; a missing extra reads as
        // -1 and fails the match.
        assertArrayEquals(ids, intArrayOf(started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)))
    }
}
