package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

/**
 * Reports `false` to [onChange].
 */
internal suspend inline fun mainScreenContentExpressiveSetFalse(onChange: (Boolean) -> Unit): Unit = onChange(
    false,
)
