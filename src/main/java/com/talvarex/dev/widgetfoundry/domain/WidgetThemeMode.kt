package com.talvarex.dev.widgetfoundry.domain

import kotlinx.serialization.Serializable

/** Whether a foundry widget is drawn light, dark, or following the system's night mode. */
@Serializable
enum class WidgetThemeMode { Light, Dark, Auto }
