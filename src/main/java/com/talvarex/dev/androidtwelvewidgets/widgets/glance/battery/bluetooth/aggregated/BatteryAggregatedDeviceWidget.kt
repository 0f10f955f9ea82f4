/*
 * Renders a Glance app widget that shows battery gauges for a list of devices. Inside
 * provideContent it reads the stored update time from the widget's preference state, falling back
 * to a remembered current time. A LaunchedEffect keyed on that time fills two remembered states
 * through loadBatteryState. Nothing is drawn until the record state is set; after that a color
 * scheme is derived and the body is drawn inside a container whose tap runs
 * OpenBatterySettingsAction. BatteryDeviceItem turns one device's level and type into the fraction
 * and colors for its gauge.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Box

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryDeviceInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenBatterySettingsAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.produceColorScheme

import unnamed.MigrationRecord
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.GlanceBackground as WidgetContainer
import unnamed.WidgetStateKeys.updateTime as lastUpdatedKey
import unnamed.iconColor
import unnamed.nowMillis as defaultTimestamp

class BatteryAggregatedDeviceWidget : GlanceAppWidget() {
    /**
     * Exact mode makes LocalSize report the widget's actual size, which is then handed to the
     * body.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val currentContext = LocalContext.current
            val prefs = currentState<Preferences>()
            // Remembered so the fallback stays fixed across recompositions; a fresh timestamp on
            // each pass would change the effect key and restart the load every time.
            val fallbackTimestamp = remember { defaultTimestamp() }
            val lastUpdated = prefs[lastUpdatedKey] ?: fallbackTimestamp
            val size = LocalSize.current
            val data: MutableState<MigrationRecord?> = remember {
                mutableStateOf(null)
            }
            val batteryState = remember {
                mutableStateOf(listOf<BatteryDeviceInfo>())
            }
            // Reloads the devices whenever the stored update time changes
            LaunchedEffect(lastUpdated) {
                loadBatteryState(currentContext, id, data, batteryState)
            }
            // Until loadBatteryState sets the record, the content stays empty; this check also
            // makes the non-null assertion below hold.
            if (data.value == null) return@provideContent
            val colors = produceColorScheme(lastUpdated, data.value!!)

            WidgetContainer(
                backgroundColor = colors.value.background,
                action = actionRunCallback<OpenBatterySettingsAction>()
            ) {
                BatteryAggregatedDeviceBody(
                    context = currentContext,
                    colors = colors,
                    size = size,
                    data = data,
                    batteryState = batteryState
                )
            }
        }
    }

    @Composable
    fun BatteryDeviceItem(
        batteryDeviceInfo: BatteryDeviceInfo,
        colors: ColorScheme,
        data: MigrationRecord,
        strokeWidth: Float
    ) {
        // Level is read as a percentage and clamped, so 85 gives 0.85, 120 gives 1 and -5 gives 0.
        val fraction = (batteryDeviceInfo.level / 100f).coerceIn(0f, 1f)
        // A phone is drawn in the primary color with a 0.3 alpha remainder track, and every other
        // device type in the secondary color with 0.2 alpha.
        val isPhone = batteryDeviceInfo.type == BatteryDeviceInfo.DeviceType.PHONE
        val remainderColor =
            if (isPhone) colors.primary.copy(alpha = 0.3f)
            else colors.secondary.copy(alpha = 0.2f)
        val indicatorColor =
            if (isPhone) colors.primary
            else colors.secondary
        val iconColor = data.iconColor(colors)

        Box(
            modifier = GlanceModifier.fillMaxSize().size(56.dp),
            contentAlignment = Alignment.Center
        ) {
            BatteryDeviceGauge(
                remainderColor = remainderColor,
                fraction = fraction,
                strokeWidth = strokeWidth,
                indicatorColor = indicatorColor,
                batteryDeviceInfo = batteryDeviceInfo,
                iconColor = iconColor
            )
        }
    }
}
