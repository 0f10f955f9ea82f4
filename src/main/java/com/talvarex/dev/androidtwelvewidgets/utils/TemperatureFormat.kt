package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import kotlin.math.roundToInt

/**
 * A temperature as widgets show it: whole degrees and a degree sign, no unit letter ("21°");
 * Double.MAX_VALUE (no reading) gives "--°". The unit picks nothing here: callers pass the value
 * already read in that unit.
 */
@Suppress("UNUSED_PARAMETER")
fun Double.formatTemperature(unit: TemperatureUnit): String =
    (if (this == Double.MAX_VALUE) "--" else roundToInt().toString()) + "°"
