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
import unnamed.ColorScheme2
import unnamed.ContentScope
import unnamed.StringResources
import unnamed.defaultColorScheme

abstract class BaseAnalogClockWidgetConfigureActivity : BaseComposeConfigurationActivity() {
    /**
     * The promo section is never shown when configuring analog clocks.
     */
    override fun isPromoEnabled(): Boolean {
        return false
    }

    @Composable
    override fun AdditionalContent(scope: ContentScope) {
        val config by viewModel.widgetConfig.asStateFlow().collectAsState()
        // Keyed on config, so the default flags are recomputed whenever a new config arrives.
        var isPrimaryColorDefault by remember(config) { mutableStateOf(config.primaryColor == null) }
        var showPrimaryColorPicker by remember { mutableStateOf(false) }
        var isSecondaryColorDefault by remember(config) { mutableStateOf(config.secondaryColor == null) }
        var showSecondaryColorPicker by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Starts from the default scheme and is replaced once the effect below has run for the
        // current config.
        var colors: ColorScheme2 by remember { mutableStateOf(defaultColorScheme(context)) }
        // Reruns on every config change, so preview colours track saved settings. A null colour
        // counts as default.
        LaunchedEffect(config) {
            colors = config.getColors(context)
            isPrimaryColorDefault = config.primaryColor == null
            isSecondaryColorDefault = config.secondaryColor == null
        }


        // onReset opens the primary colour picker.
        ColorSettingRow(
            text = stringResource(StringResources.primary_color),
            previewColor = colors.primary,
            colorProp = config.resolvePrimaryColor(colors),
            onReset = {
                showPrimaryColorPicker = true
            }
        )

        ColorSettingRow(
            text = stringResource(StringResources.secondary_color),
            previewColor = colors.secondary,
            colorProp = config.resolveSecondaryColor(colors),
            onReset = {
                showSecondaryColorPicker = true
            }
        )

        // The picker closes on both select and dismiss, but only a selection writes to the view
        // model.
        if (showPrimaryColorPicker) {
            ColorPickerDialog(
                configColor = config.resolvePrimaryColor(colors),
                onColorSelected = { color ->
                    viewModel.updatePrimaryColor(color)
                    showPrimaryColorPicker = false
                },
                onDismiss = { showPrimaryColorPicker = false },
            )
        }
        if (showSecondaryColorPicker) {
            ColorPickerDialog(
                configColor = config.resolveSecondaryColor(colors),
                onColorSelected = { color ->
                    viewModel.updateSecondaryColor(color)
                    showSecondaryColorPicker = false
                },
                onDismiss = { showSecondaryColorPicker = false },
            )
        }

    }
}
