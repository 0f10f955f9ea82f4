package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.glance.appwidget.protobuf.p
import androidx.lifecycle.lifecycleScope
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposeUiHelpers
import unnamed.LocalSize
import unnamed.RecipeDatePrefsEntry
import unnamed.RecipeResolver
import unnamed.RecordEntry
import unnamed.UpdateWidgetsWorker
import unnamed.ViewTreeUtils
import unnamed.WidgetCatalog
import unnamed.WidgetFoundryIntegration
import unnamed.toHex

class FoundryDigitalClockConfigActivity : BaseAnalogClockWidgetConfigureActivity() {

    private var hostConfig: RecordEntry? = null
    override val isBannerVisible: Boolean
        get() = false

    @Composable
    override fun Content(isPreview: Boolean) {
        val viewModel = this.viewModel
        val configuration = hostConfig
        val widgetState =
            ViewTreeUtils.createWidgetState(viewModel, isPreview, configuration) {
                updatePickerColor(it)
            }
        ComposeUiHelpers.ConfigurationLayout(
            previewSize = LocalSize.current,
            primary = widgetState.primary,
            secondary = widgetState.secondary,
        )
    }

    fun getWidgetType(): String = WidgetCatalog.FOUNDRY_DIGITAL_CLOCK.id

    override fun onAddButtonClick() {
        lifecycleScope.launch(Dispatchers.IO) {
            val state = viewModel.widgetConfigState.value
            val current = hostConfig ?: RecordEntry.create(
                widgetId = appWidgetId,
                widgetType = getWidgetType(),
            )
            // Light and dark get the same scheme, so restoring later only needs to read the light
            // one.
            val next = current.copy(
                theme = current.theme.copy(
                    themeRecipe = current.theme.themeRecipe.copy(
                        recipeConfig = ViewTreeUtils.recipeOf(state.selectedTime).recipeConfig,
                    ),
                    light = ViewTreeUtils.schemeOf(state),
                    dark = ViewTreeUtils.schemeOf(state),
                ),
                prefs = current.prefs as? RecipeDatePrefsEntry ?: RecipeDatePrefsEntry(),
                updatedAt = System.currentTimeMillis(),
            )
            // Save before assigning hostConfig, so a later resume re-applies only what was stored.
            WidgetFoundryIntegration.variant.getWidgetFoundryRepository(applicationContext).save(next)
            hostConfig = next
            viewModel.saveWidgetConfig {
                updateWidgets()
                // setResult and finish must run on the main thread; returning RESULT_OK with the
                // widget id tells the host that setup finished.
                withContext(Dispatchers.Main) {
                    setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
                    finish()
                }
            }
        }
    }

    suspend fun updateWidgets() {
        p.y(UpdateWidgetsWorker(), applicationContext, appWidgetId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            // Records stored under this widget id with another widget type are ignored, so nothing
            // is restored and the defaults stay in place.
            WidgetFoundryIntegration.variant.getWidgetFoundryRepository(applicationContext)
                .get(appWidgetId)
                ?.takeIf { it.widgetType == getWidgetType() }
                ?.let { configuration ->
                    withContext(Dispatchers.Main) {
                        // hostConfig is assigned on the main thread, the same thread where
                        // onResume reads it.
                        hostConfig = configuration
                        restoreHostConfiguration(configuration)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the async load may not have finished, so hostConfig can still be
        // null; the load then applies it itself.
        hostConfig?.let { lifecycleScope.launch { restoreHostConfiguration(it) } }
    }

    private suspend fun restoreHostConfiguration(configuration: RecordEntry) {
        viewModel.setDarkMode(
            when (configuration.theme.themeRecipe.colorMode) {
                WidgetThemeMode.Light -> false
                WidgetThemeMode.Dark -> true
                // Auto passes null instead of a fixed mode.
                WidgetThemeMode.Auto -> null
            },
        )
        viewModel.updateWidgetConfig(
            viewModel.widgetConfigState.value.copy(
                selectedTime = RecipeResolver.resolve(configuration.theme.themeRecipe, applicationContext),
                bgColorHex = configuration.theme.light.onBackground.toHex(),
                onSurfaceHex = configuration.theme.light.onSurface.toHex(),
                primaryHex = configuration.theme.light.primary.toHex(),
                onPrimaryHex = configuration.theme.light.secondary.toHex(),
            ),
        )
    }

    private companion object {
    }
}
