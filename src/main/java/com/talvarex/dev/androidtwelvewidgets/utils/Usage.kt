/*
 * Holds mutable download and upload totals, both starting at zero.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

data class Usage(var downloads: Long = 0, var uploads: Long = 0)
