/*
 * Sets the cover-art ImageView of a widget's RemoteViews from a track's metadata. The artwork is
 * decoded at a widget-sized maximum dimension with a cover-art transformation applied.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat
import unnamed.CoverArtSizes
import unnamed.CoverArtTransformation
import unnamed.decodeBitmap

internal suspend fun CoroutineScope.setCoverArt(metadata: MediaMetadata, context: Context, decoder: PhotoDecoder, remoteViews: RemoteViews) {
    val bitmap = try {
        // When the track has no cover art, the album drawable goes through the same decode path
        // instead.
        val coverArt = metadata.coverArt ?: R.drawable.ic_album_white_24dp // Placeholder for no cover art
        // Capping the decode at this dimension keeps large artwork from being loaded at full size
        // into the widget.
        val size = CoverArtSizes.WIDGET_COVER_ART_SIZE.computeBitmapMaxDimension(context)
        logcat(LogPriority.DEBUG) { "Creating widget cover art bitmap (maxDimension=$size)" }
        decoder.decodeBitmap(context, coverArt, size, listOf(CoverArtTransformation()))
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
        null
    }
    remoteViews.setImageViewBitmap(R.id.imageview_cover_art, bitmap)
}
