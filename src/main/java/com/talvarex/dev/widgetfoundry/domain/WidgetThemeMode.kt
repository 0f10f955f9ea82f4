package com.talvarex.dev.widgetfoundry.domain

/** Whether a foundry widget draws light, dark, or as the system's night mode is. */
enum class WidgetThemeMode {
    Light,
    Dark,
    Auto,
}
