/*
 * Gives the foundry configure screens a shared Compose shell and a view model that outlives
 * rotation. onCreate lets the premium base run first, starts the subclass's purchase observation,
 * then composes a scrolling column of preview, subclass options and footer. The preview reads the
 * view model's dark override and falls back to the system theme. Editor values and the accent are
 * written through the view model's setters. Subclasses save through finishConfiguration, which
 * posts the widget id as the result before running the caller's follow-up.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.toHexColor

/** What the foundry editor holds: the theme choice and the colours as hex (null: the theme's own). */
data class FoundryEditorState(
    val theme: WidgetThemeMode = WidgetThemeMode.Auto,
    val backgroundColorHex: String? = null,
    val textColorHex: String? = null,
    val accentColorHex: String? = null,
    val iconColorHex: String? = null,
)

/** The theme's own colours the editor offers as defaults. */
data class FoundryThemeColors(val accentTextColor: Color)

/** The foundry configure screens' editor state; it outlives configuration changes. */
class FoundrySettingsViewModel(application: Application) : AndroidViewModel(application) {
    /** Dark (true), light (false) or as the screen is (null), as the stored theme says. */
    val darkThemeOverride = MutableStateFlow<Boolean?>(null)
    /**
     * The editor's current values: updateConfigState replaces them whole, while setAccentColor
     * swaps only the accent by copy.
     */
    val widgetConfigState = MutableStateFlow(FoundryEditorState())

    /** The accent the widget takes without one of its own: the dark theme's when the override is dark. */
    val themeColors: StateFlow<FoundryThemeColors> = darkThemeOverride
        .map { themeColorsFor(it == true) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, themeColorsFor(false))

    fun setDarkThemeOverride(dark: Boolean?) {
        darkThemeOverride.value = dark
    }

    fun updateConfigState(state: FoundryEditorState) {
        widgetConfigState.value = state
    }

    /**
     * update retries the copy against the latest value, so the accent lands on whatever state a
     * concurrent updateConfigState has just written.
     */
    fun setAccentColor(color: Int) = widgetConfigState.update { it.copy(accentColorHex = toHexColor(color)) }

    /**
     * Only a true override picks the dark accent. Null maps through `it == true` to false, so
     * following the screen gives the light accent, as does the initial value.
     */
    private fun themeColorsFor(dark: Boolean) = FoundryThemeColors(if (dark) Color(0xFFA8C7FA) else Color(0xFF0B57D0))
}

/**
 * Base of the foundry configure screens (premium: the widget's SKU or premium access): the
 * widget's preview ([Content] with the dark choice), the subclass's options ([EmptyContent]), and
 * the footer while [isFooterVisible] (Add), or the purchase section while premium is not owned.
 */
abstract class BaseFoundryWidgetConfigActivity : BaseComposePremiumConfigurationActivity() {
    /**
     * viewModels() scopes the view model to this activity, so the editor state survives rotation
     * and is cleared when the activity finishes.
     */
    val settingsViewModel: FoundrySettingsViewModel by viewModels()

    /** Whether the Add footer shows; subclasses hide it until they can save. */
    open val isFooterVisible: Boolean
        get() = true

    /** Follows the purchases that unlock the widget; called once the screen is created. */
    open fun observePremiumStatusPerProductType() {
    }

    /**
     * Left empty here, so nothing in this base reacts to billing becoming available.
     */
    override fun onBillingReady() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFinishing is true when super.onCreate has already called finish. In that case no
        // purchase observation or content is set up for a screen that is closing.
        if (isFinishing) return
        // Runs before setContent, so the observation is in place before the first composition
        // reads isPremium.
        observePremiumStatusPerProductType()
        setContent {
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    FoundryScreen()
                }
            }
        }
    }

    @Composable
    private fun FoundryScreen() {
        // Collected as state, so a completed purchase recomposes both the preview and the footer
        // choice.
        val premium by isPremium.collectAsState()
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            WidgetPreview(premium)
            EmptyContent()
            // The footer is composed when it is visible or when premium is not owned. With
            // isFooterVisible false and premium false, it still shows.
            if (isFooterVisible || !premium) FooterContent()
        }
    }

    @Composable
    override fun WidgetPreview(isPremium: Boolean) {
        val override by settingsViewModel.darkThemeOverride.collectAsState()
        // An explicit override wins. Null falls back to the system theme, which is read again
        // whenever the system theme changes.
        Content(override ?: isSystemInDarkTheme())
    }

    /** The subclass's options below the preview. */
    @Composable
    open fun ColumnScope.EmptyContent() {
    }

    /** Redraws the configured widget once its configuration is saved. */
    open suspend fun notifyWidgetsOnSave() {
    }

    /** Hands the widget id back as RESULT_OK (the host keeps the widget), then runs [then]. */
    fun finishConfiguration(then: () -> Unit) {
        // The result is set before then runs, so it is already in place if then finishes the
        // activity.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        then()
    }
}
