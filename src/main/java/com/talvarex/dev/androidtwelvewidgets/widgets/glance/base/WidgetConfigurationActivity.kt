/*
 * Gives Glance configure screens one save sequence. execute waits for the view model's
 * saveWidgetConfig callback, runs the caller's task, then returns the widget id to the host and
 * closes the screen. Subclasses supply notifyWidgetsOnSave.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base

import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The base of the Glance widgets' configure screens: Add stores the screen's config through
 * [taskRunner], and each screen redraws its Glance widgets from it in [notifyWidgetsOnSave].
 */
abstract class WidgetConfigurationActivity : BaseComposeConfigurationActivity() {

    /**
     * There is one runner per activity. As an inner class it reaches the activity's viewModel,
     * appWidgetId and lifecycleScope.
     */
    val taskRunner = SaveTaskRunner()

    /**
     * Stores the screen's config, then runs the task given to [execute]; after it the widget id
     * goes back to the host as RESULT_OK and the screen closes.
     */
    inner class SaveTaskRunner {
        fun execute(task: suspend CoroutineScope.() -> Unit) {
            // Runs in lifecycleScope, so if the activity is destroyed mid-save the coroutine is
            // cancelled and neither the result nor finish happens.
            lifecycleScope.launch {
                // Turns the callback-style save into a suspension, so the task starts only after
                // the callback fires. The value the callback passes is discarded.
                suspendCancellableCoroutine { done -> viewModel.saveWidgetConfig { done.resume(it) } }
                task()
                // RESULT_OK with EXTRA_APPWIDGET_ID is what the app widget host expects from a
                // configure activity before it keeps the widget.
                setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
                finish()
            }
        }
    }

    /** Redraws the placed widgets this screen configures, from the config Add has just stored. */
    abstract suspend fun notifyWidgetsOnSave()
}
