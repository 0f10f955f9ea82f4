/*
 * Builds the wide music widget's RemoteViews and pushes them to the launcher. update reads the
 * widget's size options for the current orientation, loads the configured app's icon and color
 * scheme, builds views through createRemoteViews, attaches launch intents and calls
 * updateAppWidget. If that call is rejected, update rebuilds the views without cover art.
 * updateAll visits every MusicWideWidget id in turn, reads its stored config and the latest
 * metadata for its saved package, and calls update only when both are present.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.logcat
import kotlinx.coroutines.Dispatchers
import unnamed.BitmapUtils
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.DrawableIds
import unnamed.EntryPointResolver
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.applyTextStyle
import unnamed.bitmap
import unnamed.dpToPx
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.setCoverArt as loadCoverArt
import kotlinx.coroutines.runBlocking
import unnamed.setOnClickPendingIntent
import androidx.compose.ui.graphics.toArgb
import unnamed.colorScheme
import unnamed.packageName
import unnamed.savedPackageName

/**
 * Updates the wide music widget with the current media metadata.
 */
class MusicWideWidgetUpdater {

    /**
     * A null metadata still produces a full layout with colors, app name and button intents, but
     * leaves the title, subtitle, play/pause icon and cover art as the layout defines them.
     */
    suspend fun update(
        context: Context,
        appWidgetId: Int,
        widgetConfig: MigrationRecord,
        metadata: MediaMetadata?,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Which size options are used depends on the current orientation
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height. An absent option reads as 0.
        val minWidth = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }

        val minHeight = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }

        // The options are in dp and are converted here, so createRemoteViews compares pixels with
        // pixels when it checks the height against dpToPx(110).
        val widgetSize = PreviewSize(
            width = dpToPx(minWidth),
            height = dpToPx(minHeight)
        )

        // Load app icon
        val packageName = widgetConfig.packageName(context)
        val appIconDrawable = AppUtils.getAppIcon(context, packageName)
        // This scaled icon is also passed to the fallback build, so the app logo is kept when the
        // cover art is dropped.
        val appIconBitmap = BitmapUtils.scaleToFit(appIconDrawable.bitmap(), 96)

        val colorScheme = widgetConfig.colorScheme(context)

        // The public overload always requests cover art, so this first attempt includes the
        // blocking cover-art load.
        val remoteViews = createRemoteViews(
            context, widgetSize, widgetConfig, colorScheme, appIconBitmap, metadata
        )

        // The package comes from packageName(context), which is the same source createRemoteViews
        // uses to match metadata.
        val launchAppIntent = WidgetUtils.getLaunchIntent(
            context, widgetConfig.packageName(context)
        )

        // Both the background container and the title open the app, while the three media buttons
        // keep their own broadcast intents from createRemoteViews.
        remoteViews.setOnClickPendingIntent(
            context,
            launchAppIntent,
            appWidgetId,
            ResourceIds.root_container
        )

        remoteViews.setOnClickPendingIntent(
            context,
            launchAppIntent,
            appWidgetId,
            ResourceIds.textview_title
        )

        // updateAppWidget throws IllegalArgumentException when the RemoteViews bitmaps exceed the
        // memory limit. The retry builds fresh RemoteViews without the cover art and sets the same
        // click intents again. If the retry also fails, its exception propagates.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
        } catch (e: IllegalArgumentException) {
            // RemoteViews memory limit exceeded. Remove cover art bitmap and retry.
            logcat(LogPriority.ERROR) {
                "RemoteViews memory limit exceeded for appWidgetId $appWidgetId. Retrying without cover art."
            }
            // Passing false skips only the cover-art load, so the rebuilt views keep the same
            // colors, texts, visibility and button broadcasts.
            val fallbackViews = createRemoteViews(
                context, widgetSize, widgetConfig, colorScheme, appIconBitmap, metadata, false
            )
            // The cover view would otherwise show whatever the layout defines, so an album
            // placeholder is set explicitly.
            fallbackViews.setImageViewResource(ResourceIds.imageview_cover_art, DrawableIds.ic_album_white_24dp)
            fallbackViews.setOnClickPendingIntent(context, launchAppIntent, appWidgetId, ResourceIds.root_container)
            fallbackViews.setOnClickPendingIntent(context, launchAppIntent, appWidgetId, ResourceIds.textview_title)
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, fallbackViews)
        }
    }

    /**
     * Widgets are handled one after another. Each first() takes the current value of its flow, so
     * one slow lookup delays every later widget.
     */
    suspend fun updateAll(
        context: Context,
        widgetConfigRepositoryImpl: WidgetConfigRepository,
        mediaMetadataRepositoryImpl: MediaMetadataRepositoryImpl,
    ) {
        val appWidgetIds = WidgetUtils.getWidgetIds(
            context, MusicWideWidget::class.java
        )

        appWidgetIds.forEach { appWidgetId ->
            val widgetConfig = widgetConfigRepositoryImpl.getWidgetConfig(appWidgetId).first()
            // A widget with no stored config, or with no metadata for its package, is skipped and
            // keeps its previous content.
            widgetConfig?.let {
                // The metadata lookup uses savedPackageName, with a missing value turned into an
                // empty string, while update itself resolves the package through
                // packageName(context).
                val packageName = widgetConfig.savedPackageName.orEmpty()
                val mediaMetadata = mediaMetadataRepositoryImpl.getMetadata(packageName).first()
                mediaMetadata?.let {
                    update(
                        context = context,
                        appWidgetId = appWidgetId,
                        widgetConfig = widgetConfig,
                        metadata = mediaMetadata
                    )
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun createRemoteViews(
            context: Context,
            widgetSize: PreviewSize,
            widgetConfig: MigrationRecord,
            colorScheme: ColorScheme,
            appIconBitmap: Bitmap?,
            metadata: MediaMetadata?,
        ): RemoteViews = createRemoteViews(
            context, widgetSize, widgetConfig, colorScheme, appIconBitmap, metadata, true
        )

        /**
         * The returned views carry no click intent on the root or title; update attaches those
         * after this returns.
         */
        private fun createRemoteViews(
            context: Context,
            widgetSize: PreviewSize,
            widgetConfig: MigrationRecord,
            colorScheme: ColorScheme,
            appIconBitmap: Bitmap?,
            metadata: MediaMetadata?,
            withCoverArt: Boolean,
        ): RemoteViews {
            val foregroundColor = colorScheme.primary

            val remoteViews = RemoteViews(context.packageName, LayoutResources.music_wide_widget)
            // The decoder is resolved on every build and is used only by the cover-art load below.
            val variant = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java).photoDecoder()

            val packageName = widgetConfig.packageName(context)
            // A missing label gives an empty app name. The replacement shortens names, so "YouTube
            // Music" becomes "YT Music".
            val appName = AppUtils.getAppLabel(context, packageName) ?: ""
            val formattedAppName = appName.replace("YouTube", "YT")

            // setColorFilter is called by name on the views, so the background, app-info chip and
            // buttons are tinted rather than having their drawables replaced.
            remoteViews.setInt(
                ResourceIds.root_background,
                "setColorFilter",
                colorScheme.background.toArgb(),
            )

            // The title and subtitle receive the same styling from the scheme and the config.
            applyTextStyle(
                ResourceIds.textview_title,
                colorScheme,
                widgetConfig,
                remoteViews
            )

            applyTextStyle(
                ResourceIds.textview_subtitle,
                colorScheme,
                widgetConfig,
                remoteViews
            )

            remoteViews.setImageViewBitmap(
                ResourceIds.imageview_app_logo,
                appIconBitmap
            )

            remoteViews.setTextViewText(
                ResourceIds.textview_app_name,
                formattedAppName
            )

            remoteViews.setInt(
                ResourceIds.imageview_app_info_background,
                "setColorFilter",
                colorScheme.surface.toArgb(),
            )

            remoteViews.setTextColor(
                ResourceIds.textview_app_name,
                colorScheme.onSurface.toArgb(),
            )

            // Adjust text view visibility
            if (widgetSize.height in -100..dpToPx(110)) {
                // A height from -100 up to 110 dp in pixels hides both texts, and anything above
                // shows them. For example, an absent height option (0) hides them, while a 180 dp
                // height shows them.
                remoteViews.setViewVisibility(
                    ResourceIds.textview_title,
                    View.GONE
                )

                remoteViews.setViewVisibility(
                    ResourceIds.textview_subtitle,
                    View.GONE
                )

            } else {

                remoteViews.setViewVisibility(
                    ResourceIds.textview_title,
                    View.VISIBLE
                )

                remoteViews.setViewVisibility(
                    ResourceIds.textview_subtitle,
                    View.VISIBLE
                )

            }

            // Set up play/pause button
            Intent("com.talvarex.dev.androidtwelvewidgets.musicservicecommand.TOGGLE_MUSIC_ACTION")
                .apply { setClass(context, MusicWideWidget::class.java) }
                .also {
                    // Each button broadcasts an explicit intent to the MusicWideWidget class, with
                    // its own action and its own request code (226, 1134, 1143).
                    remoteViews.setOnClickPendingIntent(
                        ResourceIds.imageview_play_pause,
                        PendingIntent.getBroadcast(context, 226, it, WidgetIntents.pendingIntentFlags)
                    )
                }

            // Set up previous button
            Intent("com.talvarex.dev.androidtwelvewidgets.musicservicecommand.PREVIOUS_SKIP_MUSIC_ACTION")
                .apply { setClass(context, MusicWideWidget::class.java) }
                .also {
                    remoteViews.setOnClickPendingIntent(
                        ResourceIds.imageview_previous,
                        PendingIntent.getBroadcast(context, 1134, it, WidgetIntents.pendingIntentFlags)
                    )
                }

            // Set up next button
            Intent("com.talvarex.dev.androidtwelvewidgets.musicservicecommand.NEXT_SKIP_MUSIC_ACTION")
                .apply { setClass(context, MusicWideWidget::class.java) }
                .also {
                    remoteViews.setOnClickPendingIntent(
                        ResourceIds.imageview_next,
                        PendingIntent.getBroadcast(context, 1143, it, WidgetIntents.pendingIntentFlags)
                    )
                }

            // Track data is applied only for mock metadata or for metadata from the configured
            // package. Metadata from another player leaves the texts and icons untouched, and the
            // buttons stay untinted.
            if (metadata != null && (metadata.isMock(context) || metadata.packageName == packageName)) {
                remoteViews.setTextViewText(ResourceIds.textview_title, metadata.title)
                // If the artist is null, the album is shown in its place.
                remoteViews.setTextViewText(
                    ResourceIds.textview_subtitle,
                    metadata.artist ?: metadata.album
                )

                // The icon shows the available action: a playing track shows pause, and a paused
                // one shows play.
                val playPauseIcon = if (metadata.isPlaying) {
                    DrawableIds.ic_pause_black_24dp
                } else {
                    DrawableIds.ic_play_arrow_black_24dp
                }
                remoteViews.setImageViewResource(ResourceIds.imageview_play_pause, playPauseIcon)
                // All three controls use the scheme's primary color, but only in this branch.
                remoteViews.setInt(ResourceIds.imageview_play_pause, "setColorFilter", foregroundColor.toArgb())
                remoteViews.setInt(ResourceIds.imageview_previous, "setColorFilter", foregroundColor.toArgb())
                remoteViews.setInt(ResourceIds.imageview_next, "setColorFilter", foregroundColor.toArgb())

                // Blocks until the cover art has been applied to the views
                if (withCoverArt) runBlocking(Dispatchers.IO) {
                    // runBlocking holds the calling thread, including a coroutine thread when
                    // called from update, until loadCoverArt returns, and any exception it throws
                    // leaves createRemoteViews.
                    loadCoverArt(metadata, context, variant, remoteViews)
                }
            }

            // Any bitmap added above stays in these views, which is what can push updateAppWidget
            // past its memory limit in update.
            return remoteViews
        }

    }

}
