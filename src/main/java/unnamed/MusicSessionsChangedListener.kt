/*
 * Keeps one MusicSessionCallback attached to whichever controller the service selects, moves it
 * when the selected session changes, and refreshes the widgets on every change of the session
 * list.
 */
package unnamed

import android.media.session.MediaController
import android.media.session.MediaSessionManager
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate

/**
 * Media sessions started or ended: the service follows the new active one (the playing one, else
 * the first) and the music widgets show its metadata.
 */
class MusicSessionsChangedListener(
    private val service: NotificationListenerServiceUpdate,
) : MediaSessionManager.OnActiveSessionsChangedListener {

    /**
     * A single instance, so the object unregistered from the old controller is the same one that
     * was registered on it.
     */
    private val callback by lazy { MusicSessionCallback(service) }

    override fun onActiveSessionsChanged(controllers: MutableList<MediaController>?) {
        val selected = NotificationListenerServiceUpdate.selectActiveController(controllers.orEmpty())
        val current = NotificationListenerServiceUpdate.activeController
        // Tokens are compared rather than controllers, so a new controller object for the same
        // session keeps its registration; null on both sides also counts as unchanged.
        if (selected?.sessionToken != current?.sessionToken) {
            current?.unregisterCallback(callback)
            NotificationListenerServiceUpdate.activeController = selected
            selected?.registerCallback(callback)
        }
        // Runs even when the session is unchanged, and passes null when no session remains.
        service.updateMusicWidgets(selected?.metadata)
    }
}
