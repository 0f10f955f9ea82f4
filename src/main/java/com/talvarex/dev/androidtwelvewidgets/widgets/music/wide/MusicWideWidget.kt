/*
 * Widget provider for the wide music widget: system update broadcasts redraw all its widgets
 * through one shared updater, and size changes redraw only the affected widget with its stored
 * config. Play/pause, next and previous button broadcasts become media key presses on the active
 * media controller. Both redraw paths resolve their dependency entry point on the calling thread,
 * then read repositories and draw inside a coroutine from CoroutineScopeProvider, so the callbacks
 * return before drawing ends.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class MusicWideWidget : BaseAppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.get(context, manager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // If the entry point is not an AppComponent, this cast throws inside the coroutine
            // rather than in the callback.
            val component = entryPoint as AppComponent
            // The system-supplied appWidgetIds are not passed on, so updateAll works only from the
            // two repositories it receives.
            updater.updateAll(context, component.widgetConfigRepository(), component.mediaMetadataRepositoryProvider.get())
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, manager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions)
        // The context parameter is nullable in this override, and with no context there is nothing
        // to redraw with.
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // first() takes the current stored config once instead of collecting changes, and a
            // widget with no stored config is skipped.
            val config = (entryPoint as AppComponent).widgetConfigRepository().getWidgetConfig(appWidgetId).first()
            if (config != null) updater.update(context, appWidgetId, config, null)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base receiver runs first for every intent, and the actions below are matched
        // afterwards on the same intent.
        super.onReceive(context, intent)
        // Widget buttons are forwarded to the active media session as media key presses
        val event = when (intent?.action) {
            "com.talvarex.dev.androidtwelvewidgets.musicservicecommand.TOGGLE_MUSIC_ACTION" -> KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            "com.talvarex.dev.androidtwelvewidgets.musicservicecommand.NEXT_SKIP_MUSIC_ACTION" -> KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)
            "com.talvarex.dev.androidtwelvewidgets.musicservicecommand.PREVIOUS_SKIP_MUSIC_ACTION" -> KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS)
            else -> null
        }
        // If no controller is held, the key press is dropped. Only a key-down event is sent for
        // each tap.
        if (event != null) NotificationListenerServiceUpdate.activeController?.dispatchMediaButtonEvent(event)
    }

    companion object {
        /**
         * One updater instance is shared by the callbacks and by updateWidgets.
         */
        private val updater = MusicWideWidgetUpdater()

        /** Redraws every wide music widget with its player's newest metadata (WidgetRefresher's refresh). */
        suspend fun updateWidgets(
            context: Context,
            widgetConfigRepository: WidgetConfigRepository,
            mediaMetadataRepository: MediaMetadataRepositoryImpl,
        ) = updater.updateAll(context, widgetConfigRepository, mediaMetadataRepository)
    }
}
