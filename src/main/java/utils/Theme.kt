package utils

import android.content.Context
import unnamed.isDarkModeEnabled

/** Whether the device is in night mode. */
val Context.isDarkTheme: Boolean get() = isDarkModeEnabled()
