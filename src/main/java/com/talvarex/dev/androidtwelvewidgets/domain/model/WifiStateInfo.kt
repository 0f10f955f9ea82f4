/*
 * Pairs a Wi-Fi state with a network SSID, which may be null.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import com.talvarex.dev.androidtwelvewidgets.enums.WifiState

data class WifiStateInfo(
    val state: WifiState,
    val ssid: String?
)
