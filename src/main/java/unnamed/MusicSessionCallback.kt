/*
 * Turns media-controller events into music widget refreshes. Both callbacks pass null instead of
 * the event's data, so the state or metadata they receive is never used directly.
 */
package unnamed

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate

/**
 * Registered on the active media session: a new track or a play/pause reaches the music widgets.
 * The metadata is read from the service's active controller, so a callback left on a session that
 * is no longer the active one only refreshes the active one's.
 */
class MusicSessionCallback(
    private val service: NotificationListenerServiceUpdate,
) : MediaController.Callback() {

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        // The metadata given here is dropped.
        service.updateMusicWidgets(null)
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        service.updateMusicWidgets(null)
    }
}
