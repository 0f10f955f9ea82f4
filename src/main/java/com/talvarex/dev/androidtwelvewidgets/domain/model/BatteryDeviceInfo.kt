/*
 * Holds one battery row for the battery widgets: its identity, display name and icon, its charge
 * level and charging state, and the kind of device it is.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

/** One device whose battery level a widget lists: the phone, or a connected Bluetooth device. */
data class BatteryDeviceInfo(
    val id: String,
    val name: String,
    val level: Int,
    val isCharging: Boolean,
    val iconRes: Int,
    val type: DeviceType,
) {
    enum class DeviceType { PHONE, HEADSET, EARBUDS_CASE, WATCH }
}
