/*
 * Works out what a battery widget shows from a BatteryData: a charging flag from ChargingState, a
 * tint colour resolved through ContextCompat, and a localized health label. The top-level
 * extensions forward to the helper, so a rule changed there reaches every caller.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData

/** The battery state as a widget shows it. */
object BatteryStatusHelper {
    /**
     * A level at or below this counts as low: 15 gives red, 16 gives grey.
     */
    private const val LOW_LEVEL = 15

    fun isCharging(data: BatteryData): Boolean = ChargingState.isCharging(data)

    /** The battery icon's tint: green while charging, red at a low level, else grey. */
    fun colorFor(data: BatteryData, context: Context): Int = ContextCompat.getColor(
        context,
        when {
            // Charging is checked first, so a charging battery at 5% stays green.
            isCharging(data) -> android.R.color.holo_green_light
            data.level <= LOW_LEVEL -> android.R.color.holo_red_light
            else -> android.R.color.darker_gray
        }
    )
}

val BatteryData.isCharging: Boolean get() = ChargingState.isCharging(this)

/** The tint of a battery icon or arc for this state (BatteryStatusHelper.colorFor). */
fun BatteryData.iconTint(context: Context): Int = BatteryStatusHelper.colorFor(this, context)

/** The battery's health (BatteryManager.BATTERY_HEALTH_*) as the widget's words for it. */
fun BatteryData.healthText(context: Context): String = context.getString(
    when (health) {
        // Any other value, including the 0 in BatteryDefaults.EMPTY, gives the unknown text.
        android.os.BatteryManager.BATTERY_HEALTH_GOOD -> StringResources.battery_health_good
        android.os.BatteryManager.BATTERY_HEALTH_OVERHEAT -> StringResources.battery_health_overheat
        android.os.BatteryManager.BATTERY_HEALTH_DEAD -> StringResources.battery_health_dead
        android.os.BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> StringResources.battery_health_over_voltage
        android.os.BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> StringResources.battery_health_failure
        android.os.BatteryManager.BATTERY_HEALTH_COLD -> StringResources.battery_health_cold
        else -> StringResources.battery_health_unknown
    }
)

/** Volts with two decimals. */
fun Double.formatVoltage(): String = String.format(java.util.Locale.getDefault(), "%.2f", this)
