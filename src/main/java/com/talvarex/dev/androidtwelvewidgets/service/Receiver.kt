/*
 * Lists the receiver kinds: Bluetooth, calendar, time tick, Wi-Fi and power.
 */
package com.talvarex.dev.androidtwelvewidgets.service

enum class Receiver {
    BLUETOOTH, CALENDAR, TIME_TICK, WIFI, POWER
}
