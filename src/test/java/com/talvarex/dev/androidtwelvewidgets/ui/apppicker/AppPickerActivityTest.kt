/*
 * Drives the app picker under Robolectric by registering two fake packages with the shadow package
 * manager, launching the activity and reading the labels of the rows the RecyclerView has laid
 * out. Loading and filtering finish asynchronously, so each step first polls with waitFor, which
 * idles the main looper, and then asserts. The search narrows the list, empties it and narrows it
 * again before the single remaining row is clicked and the returned result is checked.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.talvarex.dev.androidtwelvewidgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPickerActivityTest {

    /**
     * Registers a package with the shadow package manager so the picker's package query can see
     * it; nonLocalizedLabel supplies a label without any resource lookup.
     */
    private fun install(pkg: String, label: String) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Runs the main looper until [done] holds (the list is loaded and filtered off the main thread). */
    private fun waitFor(done: () -> Boolean) {
        // Gives up quietly after 200 tries spaced 20 ms apart, about 4 s, and leaves the following
        // assertion to report the failure.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun listsInstalledAppsFiltersBySearchAndReturnsThePackage() {
        install("com.example.camera", "Camera")
        install("com.example.clock", "Clock")
        val controller = Robolectric.buildActivity(AppPickerActivity::class.java)
        // The theme is set before setup() so that it is in place when onCreate inflates the
        // AppCompat views.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val activity = controller.setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView_apps)
        // Reads only the children that are laid out, so it shows the rows that are bound rather
        // than the adapter's full data.
        val labels = { (0 until list.childCount).map { list.getChildAt(it).requireViewById<android.widget.TextView>(R.id.textview_label).text.toString() } }
        waitFor { "Clock" in labels() }
        assertEquals(true, labels().containsAll(listOf("Camera", "Clock")))

        val search = activity.requireViewById<SearchView>(R.id.search_bar)
        search.setQuery("cam", false)
        waitFor { labels() == listOf("Camera") }
        assertEquals(listOf("Camera"), labels())

        // With no matching label no child rows remain, so emptiness is checked through the
        // adapter's itemCount.
        search.setQuery("nothing like this", false)
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)

        search.setQuery("cam", false)
        waitFor { labels() == listOf("Camera") }
        // With "cam" only the Camera row remains, so child 0 is that app and its package name is
        // expected as the result data.
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("com.example.camera", shadowOf(activity).resultIntent.data.toString())
        assertEquals(true, activity.isFinishing)
    }
}
