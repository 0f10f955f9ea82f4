/*
 * Builds the RemoteViews for a small weather widget: it draws the weather icon into a bitmap
 * placed diagonally off the centre and shows the temperature in a text view sized relative to the
 * widget. updateOnSuccess reads the widget's current size from AppWidgetManager options and
 * converts it to pixels. It then resolves the entry's colors, calls createViews, attaches a tap
 * intent and pushes the result to the home screen. createViews sits in the companion so a
 * configuration screen can render a preview from a fixed size and sample weather without an
 * instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.widget.RemoteViews

import androidx.core.graphics.drawable.toBitmap

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather

import kotlin.math.roundToInt

import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.MigrationRecord as WidgetEntry
import unnamed.resolveColors
import unnamed.applyColorScheme
import unnamed.applyTextColor
import unnamed.createLaunchIntent
import unnamed.dpToPx
import com.talvarex.dev.androidtwelvewidgets.utils.formatTemperature
import unnamed.setClickIntent

class WeatherSmallDiagonalRenderer {

    companion object {
        /**
         * Every icon and text dimension scales from the smaller side of the given size, while the
         * drawn bitmap spans the full width and height.
         */
        fun createViews(
            context: Context,
            widgetPreviewSize: PreviewSize,
            widgetEntry: WidgetEntry,
            widgetColorScheme: WidgetColorScheme,
            weatherData: Weather,
        ): RemoteViews {
            val widgetHeight = widgetPreviewSize.height
            val widgetWidth = widgetPreviewSize.width
            val views = RemoteViews(context.packageName,
                R.layout.weather_small_diagonal_widget)
            // When minDimension is not positive, the plain layout comes back with no icon or
            // temperature set, and Bitmap.createBitmap is never reached with a zero size.
            if (widgetPreviewSize.minDimension() <= 0) return views

            val temperatureUnit = TemperatureUnit.fromCode(widgetEntry.temperatureUnit)
            // Icon and text sizes derive from the smaller side less two 14dp margins.
            val iconSize = widgetPreviewSize.minDimension() - 14.dpToPx() * 2
            val iconBitmap = weatherData.icon.asDrawable(context).toBitmap()
            val temperatureText = weatherData.getTemperature(temperatureUnit).formatTemperature(temperatureUnit)
            // Longer temperature texts get a smaller font
            val textSize = when(temperatureText.length) {
                // For iconSize 200, a three-character text gets 200 × 0.475 × 0.825 = 78.375px,
                // two characters get 95px and any other length gets 71.25px.
                3 -> iconSize * 0.475f * 0.825f
                2 -> iconSize * 0.475f
                else -> iconSize * 0.475f * 0.75f
            }
            // The icon is 42.5% of iconSize, for example 85px when iconSize is 200.
            val iconDimension = (iconSize * 0.425f).roundToInt()
            // x puts the icon's right edge 4dp past the horizontal centre and y puts its top 4dp
            // above the vertical centre, so the icon sits just left of and below the middle.
            val iconPosition = Point(
                (widgetWidth * 0.5f - iconDimension + 4.dpToPx()).roundToInt(),
                (widgetHeight * 0.5f - 4.dpToPx()).roundToInt(),
            )
            val iconDrawable = BitmapDrawable(context.resources,
                iconBitmap)
            // These bounds scale the decoded bitmap to an iconDimension square when it is drawn.
            iconDrawable.setBounds(iconPosition.x,
                iconPosition.y, iconPosition.x + iconDimension, iconPosition.y + iconDimension)
            // The bitmap covers the whole widget, so canvas coordinates match the centre-based
            // position computed above.
            val weatherBitmap = Bitmap.createBitmap(widgetWidth, widgetHeight,
                Bitmap.Config.ARGB_8888)
            val finalCanvas = Canvas(weatherBitmap)
            iconDrawable.draw(finalCanvas)

            views.setImageViewBitmap(R.id.canvas,
                weatherBitmap)

            views.applyColorScheme(widgetColorScheme)
            applyTextColor(R.id.textview_temperature,
                widgetColorScheme,
                widgetEntry,
                views)

            views.setTextViewText(R.id.textview_temperature, temperatureText)
            // COMPLEX_UNIT_PX is used because textSize is already in pixels.
            views.setTextViewTextSize(R.id.textview_temperature, TypedValue.COMPLEX_UNIT_PX, textSize)

            return views
        }
    }

    suspend fun updateOnSuccess(
        appWidgetId: Int,
        widgetEntry: WidgetEntry,
        context: Context,
        weatherData: Weather,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait reads the minimum width and maximum height options, landscape the maximum width
        // and minimum height. A missing key gives 0, which createViews turns into an empty layout.
        val minWidth = if (isPortrait) appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) else
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val minHeight = if (isPortrait) appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0) else
            appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(
                AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        // The options hold dp values, while the bitmap and text sizes need pixels.
        val width = minWidth.dpToPx()
        val height = minHeight.dpToPx()

        val previewSize = PreviewSize(width, height)

        val widgetColorScheme = widgetEntry.resolveColors(context)
        val smallWeatherLayout = createViews(
            context,
            previewSize,
            widgetEntry,
            widgetColorScheme,
            weatherData
        )

        val launchPackage = widgetEntry.appToLaunchPackage
        // Without a chosen app, a tap opens the weather page of the Google app
        val intent = if (launchPackage != null) {
            createLaunchIntent(context, launchPackage)
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("dynact://velour/weather/ProxyActivity")
                setClassName("com.google.android.googlequicksearchbox",
                    "com.google.android.apps.gsa.velour.DynamicActivityTrampoline")
                flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        // The intent is bound to the root container, so a tap anywhere on the widget launches it.
        smallWeatherLayout
            .setClickIntent(context, intent,
                appWidgetId, R.id.root_container)

        // Update the widget
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, smallWeatherLayout)
    }
}
