/*
 * Lets the user set up a digital clock widget instance and stores the chosen appearance. On
 * creation it loads the stored record for this widget id from the foundry repository and keeps it
 * only if its type matches. It then feeds that record's theme mode and colors into the view model.
 * Tapping add builds a record from the current view model state, saves it, and waits for the view
 * model's own save. It then redraws the Glance widget and returns RESULT_OK with the widget id.
 * hostConfig carries the loaded record from the first path to the second.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.lifecycleScope
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.FoundryConfigPreview
import com.talvarex.dev.widgetfoundry.data.configuration.RecipeDatePrefsEntry
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.ThemeRecipe
import com.talvarex.dev.widgetfoundry.data.configuration.create
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.MaterialFoundryDigitalClockWidget
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.create
import unnamed.resolvePalette
import unnamed.toHex
import unnamed.widgetColors

open class FoundryDigitalClockConfigActivity : BaseAnalogClockWidgetConfigureActivity() {

    /**
     * Holds the record loaded in onCreate when its type matches; while null, onAddButtonClick
     * builds a fresh record for this widget id instead.
     */
    private var hostConfig: RecordEntry? = null
    override val isBannerVisible: Boolean
        get() = false

    @Composable
    override fun WidgetPreview(isPreview: Boolean) {
        val viewModel = this.viewModel
        FoundryConfigPreview(viewModel)
    }

    /**
     * Subclasses override this to bind the activity to another widget key; it both filters
     * restored records and tags newly created ones.
     */
    open fun getWidgetType(): String = MaterialFoundryDigitalClockWidget().widgetKey

    override fun onAddButtonClick() {
        lifecycleScope.launch(Dispatchers.IO) {
            val state = viewModel.widgetConfigState.value
            val current = hostConfig ?: RecordEntry.create(
                instanceId = appWidgetId,
                widgetTypeId = getWidgetType(),
            )
            // The light and dark slots both get the same colors from the current state, and any
            // config that is not a RecipeDatePrefsEntry is replaced by a default one.
            val next = current.copy(
                appearance = current.appearance.copy(
                    themeRecipe = ThemeRecipe.create(current.appearance.themeRecipe,
                        newSeed = state.palette,
                    ),
                    light = state.widgetColors(),
                    dark = state.widgetColors(),
                ),
                config = current.config as? RecipeDatePrefsEntry ?: RecipeDatePrefsEntry(),
                updatedAtEpochMillis = System.currentTimeMillis(),
            )
            // Save before assigning hostConfig.
            WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(applicationContext).save(next)
            hostConfig = next
            // Suspends until the view model's save callback fires, so the widget redraw and finish
            // happen only after that save has completed.
            suspendCancellableCoroutine { done -> viewModel.saveWidgetConfig { done.resume(it) } }.run {
                updateWidgets()
                // This coroutine runs on IO, so it switches to the main thread before setting the
                // result and closing the activity.
                withContext(Dispatchers.Main) {
                    setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
                    finish()
                }
            }
        }
    }

    /**
     * Redraws only the Glance instance whose id maps from appWidgetId; subclasses can override it
     * to target their own widget class.
     */
    open suspend fun updateWidgets() {
        MaterialFoundryDigitalClockWidget().update(applicationContext, GlanceAppWidgetManager(applicationContext).getGlanceIdBy(appWidgetId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(applicationContext)
                .get(appWidgetId)
                ?.takeIf { it.widgetTypeId == getWidgetType() }
                ?.let { configuration ->
                    withContext(Dispatchers.Main) {
                        // hostConfig is assigned on the main thread.
                        hostConfig = configuration
                        restoreHostConfiguration(configuration)
                    }
                }
        }
    }

    private suspend fun restoreHostConfiguration(configuration: RecordEntry) {
        // The mode becomes the dark flag: Light gives false, Dark gives true, and Auto gives null.
        viewModel.setDarkMode(
            when (configuration.appearance.themeRecipe.mode) {
                WidgetThemeMode.Light -> false
                WidgetThemeMode.Dark -> true
                WidgetThemeMode.Auto -> null
            },
        )
        // Palette and the four user colors are taken from the light scheme only; the stored dark
        // scheme is not read here.
        viewModel.updateWidgetConfig(
            viewModel.widgetConfigState.value.copy(
                palette = resolvePalette(configuration.appearance.themeRecipe, applicationContext),
                userDefinedPrimaryTextColor = configuration.appearance.light.onBackground.toHex(),
                userDefinedSecondaryTextColor = configuration.appearance.light.onSurface.toHex(),
                userDefinedPrimaryColor = configuration.appearance.light.primary.toHex(),
                userDefinedSecondaryColor = configuration.appearance.light.secondary.toHex(),
            ),
        )
    }

    private companion object {
    }
}
