/*
 * Works out a widget's current pixel size from the options bundle AppWidgetManager keeps for that
 * widget id. The device orientation decides whether the min or max option is read for each side,
 * and each dp value is converted with dp2px.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import kotlin.math.min

class WidgetSizeProvider(
    private val context: Context
) {
    private val appWidgetManager = AppWidgetManager.getInstance(context)

    fun getWidgetsSizePx(widgetId: Int): WidgetSize {
        val isPortrait = context.resources.configuration.orientation == ORIENTATION_PORTRAIT

        return WidgetSize(
            widthPx = getWidgetWidth(isPortrait, widgetId).dp2px,
            heightPx = getWidgetHeight(isPortrait, widgetId).dp2px
        )
    }

    fun minimumDimensionPx(widgetId: Int): Int {
        val size = getWidgetsSizePx(widgetId)
        return min(size.widthPx, size.heightPx)
    }

    /**
     * Portrait reads the minimum width and landscape the maximum width, while height does the
     * reverse. For example, in portrait a min width of 110 dp and a max height of 180 dp are used.
     */
    private fun getWidgetWidth(isPortrait: Boolean, widgetId: Int) = if (isPortrait) {
        getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
    } else {
        getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    }

    private fun getWidgetHeight(isPortrait: Boolean, widgetId: Int) = if (isPortrait) {
        getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
    } else {
        getWidgetSizeInDp(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
    }

    private fun getWidgetSizeInDp(widgetId: Int, key: String): Int {
        val options = appWidgetManager.getAppWidgetOptions(widgetId)
        // A missing key yields 0, so that side of the WidgetSize is zero.
        return options.getInt(key, 0)
    }
}
