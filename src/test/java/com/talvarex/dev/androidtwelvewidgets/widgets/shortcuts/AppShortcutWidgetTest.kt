package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppShortcutWidgetTest {
    @Test
    fun showsTheChosenAppsLabelAndATapLaunchesIt() {
        val app = WidgetHost.app
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
        })
        pm.addActivityIfNotPresent(ComponentName("com.example.notes", "com.example.notes.Main"))
        pm.addIntentFilterForActivity(ComponentName("com.example.notes", "com.example.notes.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        val view = WidgetHost.place(AppShortcutWidget()) { WidgetHost.record(it, "com.example.notes") }

        assertEquals("Notes", view.findViewById<TextView>(R.id.textview_title)!!.text.toString())
        view.findViewById<View>(R.id.root_container)!!.performClick()
        assertEquals("com.example.notes", shadowOf(app).nextStartedActivity.component?.packageName)
    }
}
