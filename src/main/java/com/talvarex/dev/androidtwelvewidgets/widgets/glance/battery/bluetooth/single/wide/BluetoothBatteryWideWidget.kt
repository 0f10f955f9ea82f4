/*
 * Renders a home-screen widget that shows one device's battery level as an arc. The widget keeps
 * its state in Preferences-backed Glance state. provideGlance hands composition to
 * BluetoothBatteryWideWidgetContent and passes the widget itself, so that once the content has a
 * device and a color scheme it can call back into drawBatteryIcon. drawBatteryIcon turns the level
 * into a fraction, derives the colors and forwards everything to ArcBatteryIcon.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.single.wide

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord as WidgetData
import unnamed.textColor

class BluetoothBatteryWideWidget : GlanceAppWidget() {

    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { BluetoothBatteryWideWidgetContent(id, this@BluetoothBatteryWideWidget) }
    }

    @Composable
    fun drawBatteryIcon(
        info: BatteryDeviceInfo,
        colorScheme: ColorScheme,
        theme: WidgetData,
        alpha: Float
    ) {
        // The level is read as a percentage, so 75 becomes 0.75. Clamping keeps the arc within its
        // range: 120 draws as a full arc (1.0) and -5 draws as an empty one (0.0).
        val batteryProgress = info.level / 100f
        val clampedProgress = batteryProgress.coerceIn(0f, 1f)

        // The arc's track is the surface color at 20% alpha, and the full-opacity surface color is
        // passed to ArcBatteryIcon as a separate argument.
        val arcBackgroundColor = colorScheme.surface.copy(alpha = 0.2f)
        val surface = colorScheme.surface
        val textColor = theme.textColor(colorScheme)

        Box(
            modifier = GlanceModifier.fillMaxSize()
                .size(56.dp),
            contentAlignment = Alignment.Center
        ) {
            ArcBatteryIcon(
                backgroundColor = arcBackgroundColor,
                batteryProgress = clampedProgress,
                alpha = alpha,
                surface = surface,
                info = info,
                textColor = textColor
            )
        }
    }
}
