/*
 * A zeroed, unplugged BatteryData used when no reading is stored, shared as a single instance.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData
import com.talvarex.dev.androidtwelvewidgets.enums.ChargingType

/** What a battery preview shows when the system has no battery reading stored: empty and unplugged. */
object BatteryDefaults {
    val EMPTY = BatteryData(level = 0, chargingType = ChargingType.UNPLUGGED, health = 0, capacity = 0, voltage = 0.0)
}

/**
 * Each read returns the same EMPTY object, not a new one.
 */
val defaultBatteryData: BatteryData get() = BatteryDefaults.EMPTY
