/*
 * Configuration screen for the circle clock widget, built on the shared analog-clock configure
 * activity. Saving runs the base updateWidget and then redraws the placed widget from the view
 * model's current record. WidgetPreview draws the same face with createClockFace, using the live
 * colours and config, so the preview matches the widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.BaseAnalogClockWidgetConfigureActivity

import unnamed.BitmapPreview
import unnamed.PreviewStyle
import unnamed.dateTextColor
import unnamed.dpToPx

@AndroidEntryPoint(BaseAnalogClockWidgetConfigureActivity::class)
class CircleAnalogClockWidgetConfigureActivity : Hilt_CircleAnalogClockWidgetConfigureActivity() {
    override val isSelectingApp = true

    override suspend fun updateWidget() {
        super.updateWidget()
        // Runs after super.updateWidget and passes the config value the view model holds at this
        // moment.
        CircleAnalogClockUpdater.update(applicationContext, appWidgetId, viewModel.widgetConfigState.value)
    }

    @Composable
    override fun WidgetPreview(proStatus: Boolean) {
        val faceWidth = with(LocalConfiguration.current) {screenWidthDp.toFloat()}
        // The value is in dp despite its name: the screen width minus 28 dp, divided by 2.25, so a
        // 400 dp screen gives about 165.3 dp; remember keeps this first value across
        // recompositions.
        val faceSizePx = remember { mutableFloatStateOf((faceWidth - 16f - 12f) / 2.25f) }
        val savedConfig = viewModel.widgetConfigState.asStateFlow().collectAsState()
        val colors = viewModel.palettesState.collectAsStateWithLifecycle()
        val backgroundInt = colors.value.background.toArgb()
        val hourHandInt = savedConfig.value.hourHandColor(colors.value).toArgb()
        val minuteHandInt = savedConfig.value.minuteHandColor(colors.value).toArgb()
        val dateTextInt = savedConfig.value.dateTextColor(colors.value).toArgb()
        // The bitmap is redrawn on each recomposition, so colour changes show at once; the size is
        // truncated to whole dp before dpToPx, while the Modifier below uses the unrounded dp
        // value.
        val clockFace = CircleAnalogClockUpdater.createClockFace(
            applicationContext,
            faceSizePx.floatValue.toInt().dpToPx(),
            backgroundInt,
            hourHandInt,
            minuteHandInt,
            dateTextInt
        )
        BitmapPreview(
            clockFace,
            Modifier.size(faceSizePx.floatValue.dp),
            PreviewStyle.Default
        )
    }
}
