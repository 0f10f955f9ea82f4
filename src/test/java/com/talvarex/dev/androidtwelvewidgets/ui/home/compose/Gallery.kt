/*
 * Shared Robolectric helpers for the home screen tests. launch starts HomeActivity past onboarding
 * with notifications on. compose finds the Compose root in a view tree, and type enters text
 * through that root's semantics tree. Callers pass the root returned by compose into type and into
 * the project's Compose helpers.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.talvarex.dev.androidtwelvewidgets.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home screen past onboarding with notifications allowed, as the gallery tests start it. */
object Gallery {
    fun launch(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        // commit rather than apply writes the onboarding value synchronously, so it is stored
        // before the activity is built.
        app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE).edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).also { it.get().setTheme(R.style.Theme_AndroidTwelveWidgets) }.setup().get()
        // Runs work posted to the main looper during setup, so callers read a screen that has
        // settled.
        ShadowLooper.idleMainLooper()
        return activity
    }

    fun compose(view: View): View? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) compose(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Types [text] into the screen's text field, as the keyboard would. */
    fun type(view: View, text: String) {
        // Returns the first node, in depth-first order, that offers the SetText action. If there
        // is none, type fails on the null assertion below.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsActions.SetText) { null } != null) node
            else node.children.firstNotNullOfOrNull { find(it) }
        val field = find((view as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
