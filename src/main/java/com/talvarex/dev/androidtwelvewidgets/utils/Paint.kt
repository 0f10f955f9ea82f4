package com.talvarex.dev.androidtwelvewidgets.utils

import android.graphics.Paint

/**
 * ascent() is negative above the baseline, so the difference is the full line height: ascent -28
 * and descent 7 give 35.
 */
val Paint.textHeight: Float
    get() = descent() - ascent()
