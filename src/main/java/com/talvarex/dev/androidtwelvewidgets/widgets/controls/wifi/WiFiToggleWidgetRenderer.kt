/*
 * Builds and pushes the RemoteViews for Wi-Fi toggle widgets. buildRemoteViews colours the layout
 * from a ColorScheme and picks the icon and status text from a WifiStateInfo. pushWidgetUpdate
 * works out the widget's size from its AppWidgetManager options, builds the views, attaches a
 * SWITCH_WIFI broadcast to taps and hands the views to the manager. updateAll repeats that push
 * for each placed widget of this provider that has a stored config, passing the same Wi-Fi state
 * to each one; a null state makes every push read its own.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.WifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.enums.WifiState
import com.talvarex.dev.androidtwelvewidgets.utils.immutablePendingFlags
import kotlinx.coroutines.flow.firstOrNull
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.DrawableIds
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.applyTextColor
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo
import unnamed.roundToSizeBucket
import unnamed.iconColor
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.coroutineScope
import unnamed.resolveColors

object WiFiToggleWidgetRenderer {

	fun buildRemoteViews(
		context: Context,
		widgetSize: PreviewSize,
		info: MigrationRecord,
		scheme: ColorScheme,
		wifiStateInfo: WifiStateInfo
	): RemoteViews {
		val remoteViews = RemoteViews(context.packageName, LayoutResources.wi_fi_toggle_widget)

		// A zero or negative height returns the bare layout, with no colours, icon or text
		// applied.
		if (widgetSize.height <= 0) return remoteViews

		remoteViews.setInt(ResourceIds.root_background, "setColorFilter", scheme.background.toArgb())
		applyTextColor(ResourceIds.textview_wifi_label, scheme, info, remoteViews)
		applyTextColor(ResourceIds.textview_wifi_status, scheme, info, remoteViews)
		// Off and disabled share one icon, while connected and any other state use the on icon.
		remoteViews.setImageViewResource(
			ResourceIds.imageview_wifi, when(wifiStateInfo.state) {
				WifiState.DISABLED, WifiState.OFF -> DrawableIds.ic_wifi_off
				WifiState.DISCONNECTED -> DrawableIds.ic_wifi_disconnected
				WifiState.CONNECTED -> DrawableIds.ic_wifi_on
				else -> DrawableIds.ic_wifi_on
			}
		)
		remoteViews.setInt(ResourceIds.imageview_wifi, "setColorFilter", scheme.primary.toArgb())
		remoteViews.setInt(ResourceIds.imageview_open, "setColorFilter", info.iconColor(scheme).toArgb())
		val wifiStatus = when(wifiStateInfo.state) {
			WifiState.DISABLED, WifiState.OFF -> context.getString(StringResources.disabled)
			WifiState.CONNECTED -> wifiStateInfo.ssid
			WifiState.DISCONNECTED -> context.getString(StringResources.disconnected)
		}
		// A blank status, such as a connected state whose SSID is null or empty, hides the text
		// view rather than leaving an empty line.
		if (wifiStatus.isNullOrBlank()) {
			remoteViews.setViewVisibility(ResourceIds.textview_wifi_status, View.GONE)
		} else {
			remoteViews.setViewVisibility(ResourceIds.textview_wifi_status, View.VISIBLE)
			remoteViews.setTextViewText(ResourceIds.textview_wifi_status, wifiStatus)
		}

		return remoteViews
	}

	fun pushWidgetUpdate(
		context: Context,
		appWidgetId: Int,
		info: MigrationRecord,
		colorScheme: ColorScheme,
		wifiStateInfoArg: WifiStateInfo?
	) {
		val appWidgetManager = AppWidgetManager.getInstance(context)
		val sizeOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)

		val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

		// Portrait reads the min width and max height, and landscape reads the max width and min
		// height. Any missing option reads as 0.
		val maxWidthDp = if (isPortrait) {
			sizeOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
		} else {
			sizeOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
		}

		val minHeightDp = if (isPortrait) {
			sizeOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
		} else {
			sizeOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
		}

		// Widget dimensions are rounded to the size buckets the layout is built for
		val widthBucket = maxWidthDp.roundToSizeBucket()
		val heightBucket = minHeightDp.roundToSizeBucket()

		// A null argument makes this push read the current Wi-Fi state itself.
		val wifiStateInfo = wifiStateInfoArg ?: getWifiStateInfo(context)

		val remoteViews = buildRemoteViews(
			context = context,
			widgetSize = PreviewSize(widthBucket, heightBucket),
			info = info,
			scheme = colorScheme,
			wifiStateInfo = wifiStateInfo
		)

		// Using the widget id as the request code gives each widget its own PendingIntent, even
		// though they all carry the same intent with no extras.
		remoteViews.setOnClickPendingIntent(
			ResourceIds.root_container,
			PendingIntent.getBroadcast(
				context,
				appWidgetId,
				Intent("com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI"),
				immutablePendingFlags
			)
		)
		AppWidgetManager.getInstance(context).apply {
			updateAppWidget(appWidgetId, remoteViews)
		}
	}

	suspend fun updateAll(
		context: Context,
		widgetConfigRepository: WidgetConfigRepository,
		wifiStateInfo: WifiStateInfo?
	) {
		coroutineScope {
			// Only ids bound to the WiFiToggleWidget provider are listed, so widgets of other
			// providers are left alone.
			val widgetIds = AppWidgetManager.getInstance(context)
				.getAppWidgetIds(ComponentName(context, WiFiToggleWidget::class.java))
			widgetIds.forEach { appWidgetId ->
			val info = widgetConfigRepository.getWidgetConfig(appWidgetId).firstOrNull() ?: return@forEach
			val colorScheme = info.resolveColors(context)
				pushWidgetUpdate(
					context,
					appWidgetId,
					info,
					colorScheme,
					wifiStateInfo
				)
			}
		}
	}
}
