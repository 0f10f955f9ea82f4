package com.talvarex.dev.androidtwelvewidgets.utils

/**
 * Any nonzero value is true, so both 2 and -1 map to true.
 */
val Int.asBoolean: Boolean
    get() = this != 0
