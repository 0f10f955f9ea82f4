/*
 * Adds primary and secondary color rows, each with a picker dialog, to the analog clock
 * configuration screen. The view model's widget config is collected as Compose state, and a
 * LaunchedEffect resolves a ColorScheme from it whenever it changes. The rows preview the scheme's
 * colors and report the config's hour-hand and minute-hand colors, and a picked color is passed to
 * the view model.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.ColorPickerDialog
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.ColorSettingRow
import kotlinx.coroutines.flow.asStateFlow
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import androidx.compose.foundation.layout.ColumnScope
import unnamed.StringResources
import unnamed.resolveColors

abstract class BaseAnalogClockWidgetConfigureActivity : BaseComposeConfigurationActivity() {
    /**
     * Every subclass shows no promo unless it overrides this again.
     */
    override fun isPromoEnabled(): Boolean {
        return false
    }

    @Composable
    override fun ColumnScope.AdditionalContent() {
        val config by viewModel.widgetConfigState.asStateFlow().collectAsState()
        var isPrimaryColorDefault by remember(config) { mutableStateOf(config.userDefinedPrimaryColor == null) }
        var showPrimaryColorPicker by remember { mutableStateOf(false) }
        var isSecondaryColorDefault by remember(config) { mutableStateOf(config.userDefinedSecondaryColor == null) }
        var showSecondaryColorPicker by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Holds the fallback scheme until the effect below first resolves the config's colors.
        var colors: ColorScheme by remember { mutableStateOf(ColorScheme.fallback(context)) }
        // Restarts on each new config and cancels any unfinished run, so colors follow the latest
        // config.
        LaunchedEffect(config) {
            colors = config.resolveColors(context)
            isPrimaryColorDefault = config.userDefinedPrimaryColor == null
            isSecondaryColorDefault = config.userDefinedSecondaryColor == null
        }


        // Reset opens the primary picker; its flag uses keyless remember, so a config change
        // leaves an open dialog in place.
        ColorSettingRow(
            text = stringResource(StringResources.primary_color),
            previewColor = colors.primary,
            colorProp = config.hourHandColor(colors),
            onReset = {
                showPrimaryColorPicker = true
            }
        )

        ColorSettingRow(
            text = stringResource(StringResources.secondary_color),
            previewColor = colors.secondary,
            colorProp = config.minuteHandColor(colors),
            onReset = {
                showSecondaryColorPicker = true
            }
        )

        // Picking sends the color to the view model and closes the dialog, while dismissing only
        // closes it.
        if (showPrimaryColorPicker) {
            ColorPickerDialog(
                initialColor = config.hourHandColor(colors),
                onColorSelected = { color ->
                    viewModel.updatePrimaryColor(color)
                    showPrimaryColorPicker = false
                },
                onDismiss = { showPrimaryColorPicker = false },
            )
        }
        // Same flow for the minute-hand color, using updateSecondaryColor.
        if (showSecondaryColorPicker) {
            ColorPickerDialog(
                initialColor = config.minuteHandColor(colors),
                onColorSelected = { color ->
                    viewModel.updateSecondaryColor(color)
                    showSecondaryColorPicker = false
                },
                onDismiss = { showSecondaryColorPicker = false },
            )
        }

    }
}
