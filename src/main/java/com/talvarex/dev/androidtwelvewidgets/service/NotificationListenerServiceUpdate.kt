/*
 * Runs as a notification listener, which both forwards posted and removed notifications to
 * NotificationWidgetsHelper and grants access to media sessions for the music widgets. onCreate
 * registers a sessions-changed listener, picks a controller, registers a callback on it and pushes
 * its metadata. onStartCommand repeats that pick only while no controller is held. The chosen
 * controller sits in a companion field, so it outlives any single instance until onDestroy clears
 * it. updateMusicWidgets converts platform metadata into the domain model in the background and
 * hands it to MusicWidgetsHelper.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.talvarex.dev.androidtwelvewidgets.utils.toByteArray
import unnamed.MusicSessionCallback
import unnamed.MusicSessionsChangedListener

// This implements NotificationListenerService to get the media info.
// to get the song name, artist, app name, album art
@AndroidEntryPoint(NotificationListenerService::class)
class NotificationListenerServiceUpdate() : Hilt_NotificationListenerServiceUpdate() {

    /**
     * Filled by Hilt during super.onCreate(), so it must not be touched before then.
     */
    @Inject
    lateinit var notificationWidgetsHelper: NotificationWidgetsHelper

    @Inject
    lateinit var musicWidgetsHelper: MusicWidgetsHelper

    private var sessionManager: MediaSessionManager? = null
    /**
     * Lazy because the service's base context is not attached at construction. Building the
     * ComponentName is deferred until first use in onCreate.
     */
    private val componentName by lazy {
        ComponentName(
            this,
            NotificationListenerServiceUpdate::class.java,
        )
    }

    companion object {
        /**
         * Shared by all instances. It is set in onCreate or onStartCommand and reset to null in
         * onDestroy.
         */
        var activeController: MediaController? = null

        /**
         * Prefers the first playing session, else the first in the list. For example, [paused A,
         * playing B] gives B, [paused A, paused C] gives A, and an empty list gives null.
         */
        fun selectActiveController(list: List<MediaController>): MediaController? {
            for (tempController in list) {
                if (tempController.playbackState != null) {
                    val playbackState: PlaybackState? = tempController.playbackState
                    if (playbackState != null && playbackState.state == PlaybackState.STATE_PLAYING) {
                        return tempController
                    }
                }
            }
            if (list.isNotEmpty()) {
                return list[0]
            }
            return null
        }
    }

    /**
     * Both objects receive this service during construction, before onCreate has run.
     */
    private val sessionCallback = MusicSessionCallback(this)
    private val sessionsChangedListener = MusicSessionsChangedListener(this)

    // changes to the session, updates the music widget
    fun updateMusicWidgets(metadata: MediaMetadata?) {
        // activeController is read when the coroutine runs, not when this method is called. A
        // controller swap in between changes the package name and playback state used.
        GlobalScope.launch(Dispatchers.Default) {
            val packageName = activeController?.packageName ?: ""
            // An explicit argument wins over the controller's metadata. If both are null, nothing
            // is sent to the widgets.
            val m = metadata ?: activeController?.metadata ?: return@launch
            // Falls back to 0 (PlaybackState.STATE_NONE) when there is no controller or state.
            val playbackState = activeController?.playbackState?.state ?: 0
            // Any exception or a missing title yields an empty string, so one bad field does not
            // abort the update.
            val song = try {
                m.getString(MediaMetadata.METADATA_KEY_TITLE) ?: ""
            } catch (e: Exception) {
                ""
            }
            val artist = try {
                m.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: ""
            } catch (e: Exception) {
                ""
            }
            val album = try {
                m.getString(MediaMetadata.METADATA_KEY_ALBUM) ?: ""
            } catch (e: Exception) {
                ""
            }
            val timestamp = System.currentTimeMillis()

            // The first non-null bitmap among album art, art and display icon is used.
            val albumArt = m.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                ?: m.getBitmap(MediaMetadata.METADATA_KEY_ART)
                ?: m.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON)

            // Fully qualified because the platform MediaMetadata already owns the simple name in
            // this file.
            val domainMetadata = com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata(
                playbackState = playbackState,
                title = song,
                artist = artist,
                album = album,
                packageName = packageName,
                timestamp = timestamp,
                coverArt = albumArt?.let { it.toByteArray() }
            )

            musicWidgetsHelper.updateMusicWidgets(
                packageName = packageName,
                metadata = domainMetadata
            )
        }
    }

    override fun onCreate() {
        // Hilt injection happens inside this call, so the injected helpers are usable only
        // afterwards.
        super.onCreate()
        // listens to all sessions changes
        sessionManager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager

        // Registration failures are logged and creation continues with no change listener.
        try {
            sessionManager?.addOnActiveSessionsChangedListener(
                sessionsChangedListener,
                componentName,
            )
        } catch (e: Exception) {
            Log.e(
                "NotificationListenerService",
                e.message ?: e.toString(),
            )
        }

        // getActiveSessions throws SecurityException when this component is not an enabled
        // listener. The empty list then leads to a null controller.
        val activeSessions = try {
            sessionManager?.getActiveSessions(componentName)
        } catch (e: SecurityException) {
            Log.e(
                "NotificationListenerService",
                e.message ?: e.toString(),
            )
            emptyList()
        }

        // Skipped entirely when sessionManager is null.
        activeSessions?.let { list ->
            activeController = selectActiveController(list)
            activeController?.let { controller ->
                controller.registerCallback(sessionCallback)
                updateMusicWidgets(controller.metadata)
            }
        }
    }

    override fun onDestroy() {
        // Clearing the shared controller lets the next instance's onStartCommand select a new one.
        activeController = null
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsChangedListener)
        super.onDestroy()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Runs on the helper's own scope, so its lifetime is tied to that scope rather than to
        // this service.
        notificationWidgetsHelper.scope.launch {
            notificationWidgetsHelper.updateNotificationWidgetsOnPost(sbn)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // Removals without a package name are dropped.
        val packageName = sbn.packageName ?: return
        // A fresh IO scope is created per removal, and nothing here holds it for cancellation.
        CoroutineScope(Dispatchers.IO).launch {
            notificationWidgetsHelper.updateNotificationWidgetsOnRemove(
                packageName = packageName,
            )
        }
    }

    // ensures that there has been an update the the sessions
    @SuppressLint("Wakelock", "MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only fills a missing controller; when one is already held, this call changes nothing.
        // START_STICKY asks the system to recreate the service after it is killed.
        if (activeController == null) {
            sessionManager?.getActiveSessions(componentName)?.let { list ->
                activeController = selectActiveController(list)
                activeController?.let { controller ->
                    controller.registerCallback(sessionCallback)
                    updateMusicWidgets(controller.metadata)
                }
            }
        }
        return START_STICKY
    }
}
