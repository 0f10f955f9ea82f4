package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData

/** The battery state as a widget shows it. */
object BatteryStatusHelper {
    private const val LOW_LEVEL = 15

    fun isCharging(data: BatteryData): Boolean = ChargingState.isCharging(data)

    /** The battery icon's tint: green while charging, red at a low level, else grey. */
    fun colorFor(data: BatteryData, context: Context): Int = ContextCompat.getColor(
        context,
        when {
            isCharging(data) -> android.R.color.holo_green_light
            data.level <= LOW_LEVEL -> android.R.color.holo_red_light
            else -> android.R.color.darker_gray
        }
    )
}
