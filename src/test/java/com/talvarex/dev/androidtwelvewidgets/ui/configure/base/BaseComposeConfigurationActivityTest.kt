/*
 * Checks that a widget configuration screen built on BaseComposeConfigurationActivity shows its
 * preview and, when left with back and no add, finishes with a cancelled result that still carries
 * the widget id. PreviewOnlyConfigureActivity supplies only the preview composable. open builds it
 * through Robolectric with id 7 and the app theme. findCompose walks the window's views down to
 * the Compose root that Compose.texts reads.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Minimal subclass whose preview prints appWidgetId, so the rendered text shows which id the
 * activity read from its intent.
 */
class PreviewOnlyConfigureActivity : BaseComposeConfigurationActivity() {
    @Composable
    override fun WidgetPreview(isPremium: Boolean) {
        Text("Preview of widget $appWidgetId")
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseComposeConfigurationActivityTest {

    private fun open(): PreviewOnlyConfigureActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PreviewOnlyConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val controller = Robolectric.buildActivity(PreviewOnlyConfigureActivity::class.java, intent)
        // The theme is set on the activity before setup runs onCreate, so the screen is built
        // under the app theme.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        return controller.setup().get()
    }

    @Test
    fun closingWithoutAddLeavesTheWidgetCancelled() {
        val activity = open()
        assertTrue(Compose.texts(activity.window.decorView.rootView.let { root -> findCompose(root) }!!)!!.contains("Preview of widget 7"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // Both the cancelled code and the id extra are checked: the host gets id 7 back although
        // nothing was added.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    /**
     * Depth-first search that returns the first view implementing RootForTest, or null when the
     * tree holds none.
     */
    private fun findCompose(view: android.view.View): android.view.View? {
        if (view is androidx.compose.ui.node.RootForTest) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
        return null
    }
}
