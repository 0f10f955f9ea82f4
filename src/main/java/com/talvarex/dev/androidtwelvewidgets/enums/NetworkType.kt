/*
 * Names the two kinds of network a data usage query can count.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * The network whose data usage DataUsageManager queries.
 */
enum class NetworkType {
    MOBILE,
    WIFI
}
