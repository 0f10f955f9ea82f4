/*
 * Drives the location search screen under Robolectric against a local stub. Before each case, the
 * value that stub.start() returns is stored in the system property "baseurl.us1.locationiq.com".
 * Each case types into the Compose text field through its SetText semantics action and pumps the
 * main looper until the matches show. It then taps a row and reads the activity's result code and
 * result intent. One case passes a widget id and checks that it comes back; the other recreates
 * the activity first and checks the place is still returned.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.LocationSearchStub
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityV2Test {
    private val stub = LocationSearchStub()
    /**
     * lateinit, so stop() checks isInitialized and skips teardown when a case failed before
     * building the activity.
     */
    private lateinit var controller: ActivityController<LocationSearchActivityV2>

    @Before
    fun start() {
        System.setProperty("baseurl.us1.locationiq.com", stub.start())
    }

    @After
    fun stop() {
        // Destroyed so that its Compose frames still pending don't stall the next case's screen
        if (::controller.isInitialized) controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stub.stop()
        System.clearProperty("baseurl.us1.locationiq.com")
    }

    /**
     * Depth-first search of the view tree: returns the first view that implements RootForTest, or
     * null when none does.
     */
    private fun composeRoot(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun textField(root: View): SemanticsNode {
        // Breadth-first walk of the unmerged semantics tree; the first node that offers a SetText
        // action is taken as the text field, and an IllegalStateException is thrown when there is
        // none.
        val nodes = ArrayDeque(listOf((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode))
        while (nodes.isNotEmpty()) {
            val node = nodes.removeFirst()
            if (node.config.getOrElseNullable(SemanticsActions.SetText) { null } != null) return node
            nodes.addAll(node.children)
        }
        error("no text field")
    }

    /** Runs the main looper (and lays the Compose root out) until [done] holds; the search runs off the main thread. */
    private fun waitFor(root: View, done: () -> Boolean) {
        // At most 200 rounds. Each round moves the looper clock 50 ms and sleeps 20 ms of real
        // time, so about 4 s are slept in all. When done never holds, it returns without failing,
        // and the caller's assertions report the miss.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (root as RootForTest).measureAndLayoutForTest()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun typedPlaceListsMatchesAndPickingOneReturnsIt() {
        // Widget id 802 goes in as the "widget_id" extra and is checked on the result intent at
        // the end.
        controller = Robolectric.buildActivity(LocationSearchActivityV2::class.java, Intent().putExtra("widget_id", 802))
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val activity = controller.setup().get()
        val root = composeRoot(activity.window.decorView)!!
        textField(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lond"))
        // Waits for "Londonderry" and not just "London", since "London" is a prefix of the typed
        // match list's longer entry and both must be shown.
        waitFor(root) { Compose.texts(root)!!.contains("Londonderry") }
        val texts = Compose.texts(root)!!
        assertTrue(texts.toString(), texts.containsAll(listOf("London", "Londonderry")))
        assertTrue(texts.toString(), "Paris" !in texts)

        assertTrue(Compose.click(root, "London"))
        // Draining the looper lets the click's handling run before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("London", result.getStringExtra(Extras.EXTRA_LOCATION_NAME))
        assertEquals(51.52, result.getDoubleExtra(Extras.EXTRA_LATITUDE, 0.0), 1e-6)
        assertEquals(-0.11, result.getDoubleExtra(Extras.EXTRA_LONGITUDE, 0.0), 1e-6)
        assertEquals(802, result.getIntExtra("widget_id", 0))
    }

    @Test
    fun afterARotationPickingAPlaceStillReturnsIt() {
        // No widget_id extra here, so this case does not check the id on the result.
        controller = Robolectric.buildActivity(LocationSearchActivityV2::class.java)
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        // recreate() rebuilds the activity after setup, and get() then gives the new instance,
        // whose window is searched below.
        val activity = controller.setup().recreate().get()
        val root = composeRoot(activity.window.decorView)!!
        textField(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lond"))
        waitFor(root) { Compose.texts(root)!!.contains("Londonderry") }

        assertTrue(Compose.click(root, "London"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("London", result.getStringExtra(Extras.EXTRA_LOCATION_NAME))
        assertEquals(51.52, result.getDoubleExtra(Extras.EXTRA_LATITUDE, 0.0), 1e-6)
        assertEquals(-0.11, result.getDoubleExtra(Extras.EXTRA_LONGITUDE, 0.0), 1e-6)
    }
}
