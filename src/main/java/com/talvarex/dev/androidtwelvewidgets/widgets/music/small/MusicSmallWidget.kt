package com.talvarex.dev.androidtwelvewidgets.widgets.music.small

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.logcat

class MusicSmallWidget : BaseAppWidgetProvider() {

    companion object {

        suspend fun update(context: Context, appWidgetId: Int, widgetConfig: WidgetConfig, metadata: MediaMetadata?) {
            val previewSize = context.resources.getString(R.string.small_widget).toPreviewSize()
            val remoteViews = createRemoteViews(context, previewSize, widgetConfig, widgetConfig.arrangement, metadata)
            // A partial update merges into the existing views, so anything not set here keeps its
            // previous value.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, remoteViews)
        }

        private fun createRemoteViews(
            context: Context,
            previewSize: PreviewSize,
            widgetConfig: WidgetConfig,
            layout: Int,
            metadata: MediaMetadata?,
            coverArtDecoder: PhotoDecoder = PhotoDecoder.create(context)
        ): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.music_small_widget)
            with(remoteViews) {
                setFontColorFilter(R.id.imageview_icon, widgetConfig.fontColor)
            }

            val cornerRadiusScaleFactor = CalendarWidgetHelper.VARIANT_2.cornerRadiusScaleFactor
            remoteViews.setViewCornerRadius(R.id.photo_config_background, cornerRadiusScaleFactor)

            // With null metadata the cover view is left unset. Because the update is partial, the
            // widget keeps its current cover.
            if (metadata != null) {
                // runBlocking holds the calling thread until the cover art is decoded, so the
                // bitmap is already set on the views when they are returned.
                runBlocking {
                    val coverArtBitmap = try {
                        // With no cover art in the metadata, the album placeholder drawable is
                        // decoded instead. That is why the source is typed Any.
                        val coverArt: Any = metadata.coverArt ?: R.drawable.ic_album_white_24dp
                        val coverArtMaxDimension =
                            CalendarWidgetHelper.VARIANT_2.computeBitmapMaxDimension(context)
                        logcat(LogPriority.DEBUG) {
                            "Creating widget cover art bitmap (maxDimension=$coverArtMaxDimension)"
                        }
                        coverArtDecoder.decode(coverArt, coverArtMaxDimension, listOf(ImageTransformation()))
                    } catch (e: Exception) {
                        logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
                        null
                    }
                    remoteViews.setImageViewBitmap(R.id.imageview_cover_art, coverArtBitmap)
                }
            }
            return remoteViews
        }

        suspend fun updateAll(
            context: Context,
            widgetConfigRepository: WidgetConfigRepositoryImpl,
            notificationsRepository: MediaMetadataRepositoryImpl
        ) {
            // coroutineScope returns only after every widget's update finishes. A failure in one
            // cancels the others.
            coroutineScope {
                WidgetUtils.getWidgetIds(context, MusicSmallWidget::class.java).forEach { appWidgetId ->
                    launch {
                        val widgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
                            ?: return@launch
                        val packageName = widgetConfig.packageName ?: ""
                        val mediaMetadata =
                            notificationsRepository.getMetadata(packageName).first() ?: return@launch
                        update(context, appWidgetId, widgetConfig, mediaMetadata)
                    }
                }
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) return
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        with(entryPoint) {
            MainScope().launch {
                val widgetConfigRepository = widgetConfigRepository
                val widgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@launch
                // Null metadata refreshes only the icon tint and corner radius after a resize.
                update(context, appWidgetId, widgetConfig, null)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Calling super first keeps the standard widget broadcasts routed to onUpdate and the
        // other callbacks.
        super.onReceive(context, intent)
        when (intent?.action) {
            "com.talvarex.dev.androidtwelvewidgets.musicservicecommand" -> {
                // Only a play/pause key-down is sent. Nothing happens when no controller is
                // active.
                NotificationListenerServiceUpdate.activeController?.dispatchMediaButtonEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    )
                )
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        with(entryPoint) {
            MainScope().launch {
                val widgetConfigRepository = widgetConfigRepository
                val notificationsRepository = notificationsRepositoryProvider.get()
                updateAll(context, widgetConfigRepository, notificationsRepository)
            }
        }
    }

}
