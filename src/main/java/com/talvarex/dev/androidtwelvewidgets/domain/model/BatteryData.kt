/*
 * Carries one battery snapshot as an immutable value object with no behaviour of its own.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.talvarex.dev.androidtwelvewidgets.enums.ChargingType

data class BatteryData(
    val level: Int,
    val chargingType: ChargingType,
    val health: Int,
    val capacity: Int,
    val voltage: Double
)
