/*
 * Holds one app's package name as a value.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

data class AppInfo(
    val packageName: String
)
