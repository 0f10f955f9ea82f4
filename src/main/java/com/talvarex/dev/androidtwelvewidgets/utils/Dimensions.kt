package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in px, with the device's display density. */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
