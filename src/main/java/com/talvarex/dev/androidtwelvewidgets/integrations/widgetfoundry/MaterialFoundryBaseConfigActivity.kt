/*
 * Loads the stored theme record for this widget, applies it to the view model, and on confirmation
 * saves a merged record and closes the screen. onCreate reads the record on the IO dispatcher,
 * keeps it in foundryState, and applies it on the main thread. onResume applies the same record if
 * that has not happened yet. onAddButtonClick combines the view model's current colors with the
 * stored record, or with a new one if none was stored. It saves the result, waits for the view
 * model's own save, runs prepare, and returns RESULT_OK.
 */
package com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import unnamed.MigrationRecord
import com.talvarex.dev.widgetfoundry.data.configuration.NamedFoundry
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.create
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette as ThemePalette
import com.talvarex.dev.widgetfoundry.data.configuration.ThemeRecipe
import unnamed.create
import unnamed.WidgetFoundryRepositoryFactory
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.WidgetThemeRepository
import unnamed.resolvePalette
import unnamed.toHex
import unnamed.widgetColors

abstract class MaterialFoundryBaseConfigActivity : BaseComposeConfigurationActivity() {

    /**
     * Holds the loaded record, then the last saved one. It stays null when no record is stored for
     * this widget id.
     */
    private val foundryState: MutableState<RecordEntry?> = mutableStateOf(null)
    /**
     * Set only after restoreFoundryAppearance returns, so onResume does not apply the same record
     * twice.
     */
    private var appearanceRestored = false

    abstract fun getFoundryName(): String
    /**
     * The default returns newConfiguration unchanged. onAddButtonClick then replaces the result's
     * appearance and foundryRef, so only its other fields survive.
     */
    open fun adjustConfiguration(
        currentConfiguration: MigrationRecord,
        newConfiguration: RecordEntry
    ): RecordEntry {
        return newConfiguration
    }

    /**
     * Called from onAddButtonClick after the view model save finishes and before the result is
     * set, on the IO dispatcher.
     */
    open suspend fun prepare() {
        // Nothing to do
    }

    suspend fun restoreFoundryAppearance(widgetConfig: RecordEntry) {

        // Handling dark mode
        val darkMode = when (widgetConfig.appearance.themeRecipe.mode) {
            WidgetThemeMode.Light -> false
            WidgetThemeMode.Dark -> true
            // Auto becomes null, which passes no fixed light or dark choice to the view model.
            WidgetThemeMode.Auto -> null
        }
        viewModel.setDarkMode(darkMode)


        // Handling all Colors
        val state: MigrationRecord = viewModel.widgetConfigState.value
        val palette: ThemePalette = resolvePalette(
            recipe = widgetConfig.appearance.themeRecipe,
            context = applicationContext
        )

        // Only the light color set is read. For example, its onBackground becomes the primary text
        // color and its primary becomes the primary color.
        val newState: MigrationRecord = with(widgetConfig.appearance.light) {
            state.copy(
                palette = palette,
                userDefinedPrimaryTextColor = onBackground.toHex(),
                userDefinedSecondaryTextColor = onSurface.toHex(),
                userDefinedPrimaryColor = primary.toHex(),
                userDefinedSecondaryColor = secondary.toHex(),
            )
        }
        viewModel.updateWidgetConfig(newState)
    }

    /**
     * Final, so subclasses customise through getFoundryName, adjustConfiguration and prepare
     * instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch(Dispatchers.IO) {
            val widgetFoundryRepository: WidgetThemeRepository = WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(applicationContext)
            val widgetConfig: RecordEntry? = widgetFoundryRepository.get(appWidgetId)

            // With no stored record nothing is applied, and foundryState stays null.
            widgetConfig?.let {
                withContext(Dispatchers.Main) {
                    foundryState.value = it
                    restoreFoundryAppearance(it)
                    appearanceRestored = true
                }
            }
        }
    }

    final override fun onResume() {
        super.onResume()

        // Applies the record if it is loaded but its restore has not finished.
        foundryState.value?.takeIf { !appearanceRestored }?.let {
            // Apply the stored appearance only if it has not been applied yet
            lifecycleScope.launch {
                restoreFoundryAppearance(it)
                appearanceRestored = true
            }
        }
    }

    final override fun onAddButtonClick() {
        lifecycleScope.launch(Dispatchers.IO) {
            val currentMigrationRecord = viewModel.widgetConfigState.value // The current widget configuration
            // Falls back to a new record built from the widget id and getFoundryName.
            val tgState = foundryState.value ?: RecordEntry.create(appWidgetId, getFoundryName())

            val newConfiguration = adjustConfiguration(
                currentMigrationRecord,
                tgState
            )


            // A blank theme name means there is no named reference
            var themeName: String? = tgState.foundryRef?.name
            // A non-blank name is wrapped in a new NamedFoundry at the copy below. Otherwise the
            // existing reference is kept as it is.
            themeName = themeName?.let { if (it.isBlank()) null else it }

            // Rebuilds the recipe with the palette currently selected in the view model as its
            // seed.
            val recipe = ThemeRecipe.create(
                recipe = tgState.appearance.themeRecipe,
                newSeed = currentMigrationRecord.palette,
            )

            // Both light and dark get the same colors taken from the current view model state.
            val widgetThemeRecord: RecordEntry = newConfiguration.copy(
                appearance = tgState.appearance.copy(
                    themeRecipe = recipe,
                    light = currentMigrationRecord.widgetColors(),
                    dark = currentMigrationRecord.widgetColors()
                ),
                foundryRef = themeName?.let { NamedFoundry(it) } ?: tgState.foundryRef
            )

            val widgetFoundryRepository: WidgetThemeRepository = WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(applicationContext)
            widgetFoundryRepository.save(widgetThemeRecord)

            // Keeps the saved record as the state that onResume can restore.
            foundryState.value = widgetThemeRecord

            // Turns the callback-based save into a suspension, so prepare and finish wait for it.
            // The callback value is the receiver of run, and run does not use it.
            suspendCancellableCoroutine { done -> viewModel.saveWidgetConfig { done.resume(it) } }.run {
                prepare()
                withContext(Dispatchers.Main) {
                    // The result carries the widget id so the caller knows which widget finished
                    // configuring.
                    setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
                    finish()
                }
            }
        }
    }
}
