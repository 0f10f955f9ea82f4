/*
 * Returns the given scheme unchanged, as a suspending step.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

internal suspend fun passThroughColorScheme(colorScheme: ColorScheme): ColorScheme {
    return colorScheme
}
