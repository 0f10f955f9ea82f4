/*
 * Describes one media session's playback: state, track text, source package, optional cover art
 * and a creation time. Helpers report whether the session is playing and whether it came from this
 * app's own package.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.content.Context
import android.media.session.PlaybackState

data class MediaMetadata(
    val playbackState: Int,
    val title: String,
    val artist: String?,
    val album: String?,
    val packageName: String,
    val timestamp: Long = System.currentTimeMillis(),
    val coverArt: ByteArray? = null,
    val id: Int = 0
) {
    /**
     * True when the source package equals the calling app's package, which is how this code tells
     * a mock entry from a real session.
     */
    fun isMock(context: Context): Boolean = packageName == context.packageName

    /**
     * Any state other than STATE_PLAYING, including paused or buffering, counts as not playing.
     */
    val isPlaying: Boolean
        get() = playbackState == PlaybackState.STATE_PLAYING
}
