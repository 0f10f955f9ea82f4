/*
 * Lists the four Wi-Fi radio states a widget can draw.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * State of the Wi-Fi radio as the Wi-Fi widgets show it (utils.getWifiState).
 */
enum class WifiState {
    OFF,
    CONNECTED,
    DISCONNECTED,
    DISABLED
}
