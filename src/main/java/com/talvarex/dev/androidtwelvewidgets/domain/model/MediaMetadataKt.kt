/*
 * Converts Android MediaMetadata into the app's MediaMetadata. Each text field falls back to an
 * empty string, and artwork falls back through three keys. The chosen bitmap becomes a byte array,
 * and the result is stamped with the time of conversion.
 */
@file:JvmName("MediaMetadataKt")

package com.talvarex.dev.androidtwelvewidgets.domain.model

import android.media.MediaMetadata as AndroidMediaMetadata
import com.talvarex.dev.androidtwelvewidgets.utils.toByteArray

fun AndroidMediaMetadata.toMediaMetadata(playbackState: Int = 0, packageName: String): MediaMetadata {
    // Both a thrown exception and a missing key yield an empty string, so title is never null, and
    // artist and album follow the same rule.
    val title =
        try {
            getString(AndroidMediaMetadata.METADATA_KEY_TITLE)
        } catch (e: Exception) {
            ""
        } ?: ""
    val artist =
        try {
            getString(AndroidMediaMetadata.METADATA_KEY_ARTIST)
        } catch (e: Exception) {
            ""
        } ?: ""
    val album =
        try {
            getString(AndroidMediaMetadata.METADATA_KEY_ALBUM)
        } catch (e: Exception) {
            ""
        } ?: ""
    // This is the time of conversion, not any time read from the metadata.
    val timeStamp = System.currentTimeMillis()
    // It picks the first non-null of album art, art, and display icon; with no album art but an
    // art bitmap, the second branch wins. Each branch that matches reads its bitmap twice.
    val bitmap = when {
        getBitmap(AndroidMediaMetadata.METADATA_KEY_ALBUM_ART) != null -> {
            getBitmap(AndroidMediaMetadata.METADATA_KEY_ALBUM_ART)
        }
        getBitmap(AndroidMediaMetadata.METADATA_KEY_ART) != null -> {
            getBitmap(AndroidMediaMetadata.METADATA_KEY_ART)
        }
        getBitmap(AndroidMediaMetadata.METADATA_KEY_DISPLAY_ICON) != null -> {
            getBitmap(AndroidMediaMetadata.METADATA_KEY_DISPLAY_ICON)
        }
        else -> {
            null
        }
    }
    // The byte array stays null when no artwork key had a bitmap.
    val byteArray = bitmap?.toByteArray()

    return MediaMetadata(playbackState, title, artist, album, packageName, timeStamp, byteArray)
}
