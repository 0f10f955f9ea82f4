/*
 * Decides whether a battery reading counts as charging: every ChargingType except UNPLUGGED does.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.enums.ChargingType

object ChargingState {
    /** Plugged into AC or USB. */
    @JvmStatic
    fun isCharging(data: BatteryData): Boolean = data.chargingType != ChargingType.UNPLUGGED
}
