/*
 * Configuration screen for the petals clock widget. It draws a live preview bitmap from the view
 * model's config and colour palette. When the widget is updated, it runs the base class's
 * updateWidget and then redraws the placed widget with the current config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity
import unnamed.BitmapPreview
import unnamed.PreviewDefaults
import unnamed.dateTextColor
import unnamed.dpToPx

@AndroidEntryPoint(BaseAnalogClockWidgetConfigureActivity::class)
class PetalsAnalogClockWidgetConfigureActivity : Hilt_PetalsAnalogClockWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun WidgetPreview(
        isPreview: Boolean
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // The size is computed once per composition and kept by remember; a width of 400 dp gives
        // (400 − 28) / 2.25 ≈ 165.3 dp.
        val maxSize = remember { mutableFloatStateOf((screenWidth - 16F - 12F) / 2.25F) }
        val config by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val palette by viewModel.palettesState.collectAsStateWithLifecycle()

        // The face background comes from the palette's primary colour, not from the config.
        val backgroundColor = palette.primary.toArgb()
        // The dial markings take the config's date text colour.
        val dialColor = config.dateTextColor(palette).toArgb()
        val hourHandColor = config.hourHandColor(palette).toArgb()
        val minuteHandColor = config.minuteHandColor(palette).toArgb()

        val dialSizeDp = maxSize.floatValue
        // The dp value is truncated before conversion, so 165.3 dp is rendered as a bitmap for 165
        // dp.
        val dialSizePx = dialSizeDp.toInt().dpToPx()

        // A new bitmap is built on each recomposition, for example when the config or palette
        // changes.
        BitmapPreview(
            PetalsAnalogClockWidget.createDialBitmap(
                applicationContext, dialSizePx, backgroundColor, dialColor, hourHandColor, minuteHandColor
            ),
            Modifier.size(maxSize.floatValue.dp),
            PreviewDefaults.scale
        )
    }

    override suspend fun updateWidget() {
        super.updateWidget()
        // Reads the config's value at call time, after the base update has run.
        PetalsAnalogClockWidget.update(
            applicationContext, appWidgetId, viewModel.widgetConfigState.value
        )
    }
}
