/*
 * Builds and publishes the RemoteViews for the small music widget. Both the configure preview and
 * update rely on createRemoteViews, which picks a layout from the shape and applies colors and
 * click intents. It fills in track content only when the media metadata comes from the app this
 * widget is set to. update sizes the widget from its options, adds the launch intent and
 * publishes, retrying without cover art on IllegalArgumentException. updateAll runs update
 * concurrently for each placed instance that has a stored config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.small

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.logcat
import unnamed.EntryPointResolver
import unnamed.MigrationRecord
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme as WidgetColorScheme
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.applyTextStyle
import unnamed.bindLaunchIntent
import unnamed.toDp
import unnamed.appPackage
import unnamed.colorScheme
import unnamed.decode
import unnamed.textColor
import unnamed.shape

object MusicSmallWidgetUpdater {

	/**
	 *  Construct the RemoteViews object for the widget.
	 *  This can be used to update an existing widget, but also to create a preview in the configure
	 *  activity.
	 */
	fun createRemoteViews(
		context: Context,
		previewSize: PreviewSize,
		appearance: MigrationRecord,
		colorScheme: WidgetColorScheme,
		metadata: MediaMetadata?,
		withCoverArt: Boolean = true
	): RemoteViews {
		// Only the exact string "rounded-square" selects the rectangle layout; any other shape
		// value gets the rounded layout.
		val isRoundedSquare = appearance.shape == "rounded-square"
		val views = if (isRoundedSquare) {
			RemoteViews(context.packageName, R.layout.music_small_rectangle_widget)
		} else {
			RemoteViews(context.packageName, R.layout.music_small_rounded_widget)
		}

		// A size with zero or negative area returns the bare chosen layout: no colors, click
		// handlers, text or cover art are set, and no entry point is resolved.
		if (previewSize.area() <= 0) {
			return views
		}
		val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
		val photoDecoder = entryPoint.photoDecoder()
		// The configured app's package. Metadata from any other package is ignored below, which
		// leaves the layout's default title, subtitle and icons.
		val packageId = appearance.appPackage(context)

		// First step: apply colors
		views.apply {
			// Tints the images through their setColorFilter method, using ARGB ints converted from
			// the Compose colors.
			setInt(R.id.root_background, "setColorFilter", colorScheme.background.toArgb())
			setInt(
				R.id.imageview_app_icon_background,
				"setColorFilter",
				colorScheme.surface.toArgb()
			)
			applyTextStyle(
				id = R.id.textview_title,
				colorScheme = colorScheme,
				appearance = appearance,
				remoteViews = this
			)
			setTextColor(
				R.id.textview_subtitle,
				appearance.textColor(colorScheme)
			)
		}

		// Apply click handler on cover art
		val intent = Intent(context, MusicSmallWidget::class.java).apply {
			action = "com.talvarex.dev.androidtwelvewidgets.musicservicecommand"
		}
		// Cover art and app icon share one broadcast PendingIntent with fixed request code 112.
		// Every widget instance therefore resolves to the same intent, targeting MusicSmallWidget
		// with the command action.
		val pendingIntent = PendingIntent.getBroadcast(context, 112, intent, WidgetIntents.pendingIntentFlags)
		views.setOnClickPendingIntent(R.id.imageview_cover_art, pendingIntent)
		views.setOnClickPendingIntent(R.id.imageview_app_icon, pendingIntent)

		// Update content
		if (metadata != null && metadata.packageName == packageId) {
			// Update texts
			views.setTextViewText(R.id.textview_title, metadata.title)
			// Falls back to the album when artist is null; if both are null, the subtitle is set
			// to null.
			views.setTextViewText(
				R.id.textview_subtitle,
				metadata.artist ?: metadata.album
			)

			// Update app icon and cover art
			val appIcon = if (metadata.isPlaying) R.drawable.ic_pause_circle_outline_white_24dp else R.drawable.ic_play_circle_outline_white_24dp
			views.setImageViewResource(R.id.imageview_app_icon, appIcon)
			views.setInt(
				R.id.imageview_app_icon,
				"setColorFilter",
				appearance.textColor(colorScheme)
			)

			// Decode the cover art on a background dispatcher and wait for it
			if (withCoverArt) runBlocking(Dispatchers.IO) {
				// runBlocking keeps this function non-suspending while the decode runs on the IO
				// dispatcher. The bitmap is stored inside the RemoteViews, which is what the
				// memory-limit retry in update guards against.
				val coverArt = photoDecoder.decode(context, metadata)
				views.setImageViewBitmap(R.id.imageview_cover_art, coverArt)
			}
		}
		return views
	}

	suspend fun update(context: Context, appWidgetId: Int, appearance: MigrationRecord, metadata: MediaMetadata?) {
		val appWidgetManager = AppWidgetManager.getInstance(context)
		val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
		// In portrait the widget reports its minimum width and maximum height; in landscape it
		// reports its maximum width and minimum height. A missing option reads as 0.
		val width = if (isPortrait) {
			appWidgetManager.getAppWidgetOptions(appWidgetId)
				.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
		} else {
			appWidgetManager.getAppWidgetOptions(appWidgetId)
				.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
		}
		val height = if (isPortrait) {
			appWidgetManager.getAppWidgetOptions(appWidgetId)
				.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
		} else {
			appWidgetManager.getAppWidgetOptions(appWidgetId)
				.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
		}
		val previewSize = PreviewSize(
			width.toDp(),
			height.toDp()
		)
		val colorScheme = appearance.colorScheme(context)
		val views = createRemoteViews(context, previewSize, appearance, colorScheme, metadata)

		// Instruct the widget manager to update the widget
		val widgetIntent = WidgetUtils.getLaunchIntent(context, appearance.appPackage(context))
		// The request code is the widget id, so each instance gets its own launch PendingIntent.
		// It must be bound again on the fallback views, which are built fresh.
		views.bindLaunchIntent(context, widgetIntent, pendingIntentRequestCode = appWidgetId, remoteViewId = R.id.root_container)

		// The retry builds the views again without the cover art. If the second update also throws,
		// the exception reaches the caller.
		try {
			AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
		} catch (e: IllegalArgumentException) {
			// If the RemoteViews exceed the memory limit, fall back to the default cover art.
			logcat(LogPriority.ERROR) { "RemoteViews memory limit exceeded for appWidgetId $appWidgetId. Retrying without cover art." }
			val fallbackViews = createRemoteViews(context, previewSize, appearance, colorScheme, metadata, withCoverArt = false)
			// The fallback build never sets a bitmap here, so a small built-in drawable fills the
			// cover art slot.
			fallbackViews.setImageViewResource(R.id.imageview_cover_art, R.drawable.ic_album_white_24dp)
			fallbackViews.bindLaunchIntent(context, widgetIntent, pendingIntentRequestCode = appWidgetId, remoteViewId = R.id.root_container)
			AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, fallbackViews)
		}
	}

	/**
	 * Convenience method that updates all widgets of this type.
	 */
	suspend fun updateAll(
		context: Context,
		widgetConfigRepository: WidgetConfigRepository,
		mediaMetadataRepository: MediaMetadataRepositoryImpl
	) {
		coroutineScope {
			val appWidgetIds = AppWidgetManager.getInstance(context)
				.getAppWidgetIds(ComponentName(context, MusicSmallWidget::class.java))
			// Metadata is read once, so every widget in this pass is drawn from the same snapshot.
			val metadata = mediaMetadataRepository.mediaMetadata.value
			appWidgetIds.forEach { appWidgetId ->
				launch {
					// Widgets without a stored config are skipped. coroutineScope waits for all
					// launched updates; if one throws, the rest are cancelled and the exception
					// propagates.
					val appearance = widgetConfigRepository.getConfig(appWidgetId) ?: return@launch
					update(context, appWidgetId, appearance, metadata)
				}
			}
		}
	}
}
