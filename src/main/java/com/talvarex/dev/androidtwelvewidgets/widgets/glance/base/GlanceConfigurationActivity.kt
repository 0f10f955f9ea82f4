/*
 * Handles the add-button click for Glance widget configuration screens: IO work notifies and then
 * refreshes the widgets, while the service update, toast and review prompt run on the calling
 * thread.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base

import android.widget.Toast
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.management.SupervisorGlanceManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * In this Hilt form, the generated Hilt_GlanceConfigurationActivity extends
 * WidgetConfigurationActivity.
 */
@AndroidEntryPoint(WidgetConfigurationActivity::class)
abstract class GlanceConfigurationActivity : Hilt_GlanceConfigurationActivity() {

    open override fun onAddButtonClick() {
        taskRunner.execute {
            withContext(Dispatchers.IO) {
                notifyWidgetsOnSave()
            }
            // GlobalScope keeps the refresh running even if the activity is destroyed, and it
            // starts only after notifyWidgetsOnSave returns.
            GlobalScope.launch(Dispatchers.IO) {
                SupervisorGlanceManager.updateAll(applicationContext)
            }
        }
        SupervisorStarter.updateService(applicationContext)
        Toast.makeText(this@GlanceConfigurationActivity, getString(R.string.message_widget_added), Toast.LENGTH_SHORT).show()
        requestReview {
            showConfetti()
        }
    }
}
