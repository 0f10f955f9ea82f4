/*
 * Runs the small music widget: it redraws each placed instance from that widget's stored config
 * and the latest media metadata of the configured player, and it turns one custom broadcast into a
 * play/pause key press. System callbacks get repositories through Hilt entry points and start
 * coroutines on a main-thread scope. updateAll starts one child coroutine per widget id, and each
 * child hands the actual drawing to MusicSmallWidgetUpdater.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.small

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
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
import unnamed.AppComponent
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.packageName

class MusicSmallWidget : BaseAppWidgetProvider() {

    companion object {

        suspend fun update(context: Context, appWidgetId: Int, widgetConfig: WidgetConfig, metadata: MediaMetadata?) {
            // The updater builds the small widget's views (shape, colours, cover art, play state, taps).
            MusicSmallWidgetUpdater.update(context, appWidgetId, widgetConfig, metadata)
        }

        /** Redraws every small music widget with its player's newest metadata (WidgetRefresher's refresh). */
        suspend fun updateWidgets(
            context: Context,
            widgetConfigRepository: WidgetConfigRepository,
            mediaMetadataRepository: MediaMetadataRepositoryImpl,
        ) = updateAll(context, widgetConfigRepository, mediaMetadataRepository)

        /**
         * Because of coroutineScope, this returns only after every per-widget child finishes, and
         * an exception in one child cancels the others. A widget with no stored config or no
         * metadata is skipped and keeps whatever it last showed.
         */
        suspend fun updateAll(
            context: Context,
            widgetConfigRepository: WidgetConfigRepository,
            notificationsRepository: MediaMetadataRepositoryImpl
        ) {
            coroutineScope {
                WidgetUtils.getWidgetIds(context, MusicSmallWidget::class.java).forEach { appWidgetId ->
                    launch {
                        val widgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
                            ?: return@launch
                        // A config without a package name still goes through the metadata lookup,
                        // using an empty string as the key.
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
        // The superclass is notified before the null check, so the base class sees every options
        // change, even one that comes with no context.
        if (context == null) return
        val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        with(entryPoint) {
            // The callback returns at once. The repository read and redraw run later on the main
            // dispatcher.
            MainScope().launch {
                val widgetConfigRepository = widgetConfigRepository()
                val widgetConfig = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@launch
                // Metadata is passed as null here, unlike updateAll, so a resize only reads this
                // widget's config before redrawing.
                update(context, appWidgetId, widgetConfig, null)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        // Only the custom action is handled here. Every other action is left to the superclass
        // call above.
        when (intent?.action) {
            "com.talvarex.dev.androidtwelvewidgets.musicservicecommand" -> {
                // A single ACTION_DOWN play/pause event goes to the active controller. If no
                // controller is active, the safe call sends nothing.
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
        // The ids passed in are not used. updateAll looks up and redraws every small music widget
        // instead.
        val entryPoint = EntryPointAccessors.fromApplication(context, AppComponent::class.java)
        with(entryPoint) {
            MainScope().launch {
                val widgetConfigRepository = widgetConfigRepository()
                val notificationsRepository = mediaMetadataRepositoryProvider.get()
                updateAll(context, widgetConfigRepository, notificationsRepository)
            }
        }
    }

}
