/*
 * Abstract Hilt-injected widget provider that clock widgets extend to receive dependency
 * injection.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock

import android.appwidget.AppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppWidgetProvider::class)
abstract class BaseClockWidget : Hilt_BaseClockWidget()
