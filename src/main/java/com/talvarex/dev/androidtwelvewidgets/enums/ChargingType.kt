/*
 * Lists the three power-source states a battery widget tells apart.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * How the battery is powered, from BatteryManager's EXTRA_PLUGGED (1 AC = PLUG, 2 USB, else UNPLUGGED).
 */
enum class ChargingType {
    UNPLUGGED,
    USB,
    PLUG
}
