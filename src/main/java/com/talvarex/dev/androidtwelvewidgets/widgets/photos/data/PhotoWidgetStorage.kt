/*
 * Wraps one private SharedPreferences file keyed per widget. saveWidget writes the photo and the
 * aspect ratio in one edit, and deleteWidget removes every prefix's key for an id. Each reader
 * maps a missing key to a fixed default: false, 0, 1, null or an empty list. Writes use apply, so
 * readers in the same process see them at once while the disk write happens in the background.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.data

import android.content.Context
import android.net.Uri
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetSharedPreferences.PreferencePrefix
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio

/**
 * Each photo widget's settings, one shared-preferences entry per setting and widget id. The
 * readers are what LoadPhotoWidgetUseCase calls; a setting never stored reads its default.
 */
class PhotoWidgetStorage(context: Context) {
    private val prefs = context.getSharedPreferences(PhotoWidgetSharedPreferences.NAME, Context.MODE_PRIVATE)

    /** Stores the photo the configure screen picked and how it is framed. */
    fun saveWidget(appWidgetId: Int, photo: Uri, aspectRatio: PhotoWidgetAspectRatio) {
        // Both keys go in one edit, so they are applied together. The Uri is stored as its string
        // and parsed back in photo.
        prefs.edit()
            .putString(PreferencePrefix.PHOTO.key(appWidgetId), photo.toString())
            .putString(PreferencePrefix.ASPECT_RATIO.key(appWidgetId), aspectRatio.name)
            .apply()
    }

    /** Drops every entry of a removed widget. */
    fun deleteWidget(appWidgetId: Int) {
        val editor = prefs.edit()
        // Removing an absent key has no effect, so one remove per prefix clears whatever was
        // stored.
        PreferencePrefix.entries.forEach { editor.remove(it.key(appWidgetId)) }
        editor.apply()
    }

    /** Whether the photo is drawn with a shadow. */
    fun showShadow(appWidgetId: Int) = bool(PreferencePrefix.SHADOW, appWidgetId)

    /** Columns and rows of the grid; a single photo by default. */
    fun columnsAndRows(appWidgetId: Int) = prefs.getInt(PreferencePrefix.COLUMNS.key(appWidgetId), 1) to
        prefs.getInt(PreferencePrefix.ROWS.key(appWidgetId), 1)

    /**
     * Spacing and rounding read 0 when unset.
     */
    fun spacing(appWidgetId: Int) = prefs.getInt(PreferencePrefix.SPACING.key(appWidgetId), 0)

    fun rounding(appWidgetId: Int) = prefs.getInt(PreferencePrefix.ROUNDING.key(appWidgetId), 0)

    fun shuffle(appWidgetId: Int) = bool(PreferencePrefix.SHUFFLE, appWidgetId)

    fun showTimeElapsed(appWidgetId: Int) = bool(PreferencePrefix.SHOW_TIME_ELAPSED, appWidgetId)

    /** The stored aspect ratio, null when none (or an unknown name) is stored. */
    fun aspectRatio(appWidgetId: Int): PhotoWidgetAspectRatio? = prefs.getString(PreferencePrefix.ASPECT_RATIO.key(appWidgetId), null)
        ?.let { name -> PhotoWidgetAspectRatio.entries.firstOrNull { it.name == name } }

    fun showNoLabelsDisclaimer(appWidgetId: Int) = bool(PreferencePrefix.NO_LABELS_DISCLAIMER, appWidgetId)

    /**
     * Returns the raw stored string, or null when unset.
     */
    fun clickBehaviour(appWidgetId: Int): String? = prefs.getString(PreferencePrefix.CLICK_BEHAVIOUR.key(appWidgetId), null)

    /**
     * The contains check tells an unset hour (null) apart from a stored 0, which getInt alone
     * can't do.
     */
    fun customHourToChangeWidget(appWidgetId: Int): Int? = PreferencePrefix.CUSTOM_HOUR.key(appWidgetId)
        .takeIf { prefs.contains(it) }?.let { prefs.getInt(it, 0) }

    fun isDynamic(appWidgetId: Int) = bool(PreferencePrefix.DYNAMIC, appWidgetId)

    /**
     * Stored as a Long, read as 0 when unset.
     */
    fun updateFrequency(appWidgetId: Int) = prefs.getLong(PreferencePrefix.UPDATE_FREQUENCY.key(appWidgetId), 0L)

    /**
     * The widget's photo: the Uri the configure screen stored, null when none. The stored Uri is
     * the source itself, so recreating reads the same one.
     */
    @Suppress("UNUSED_PARAMETER")
    fun photo(appWidgetId: Int, recreate: Boolean): Uri? =
        prefs.getString(PreferencePrefix.PHOTO.key(appWidgetId), null)?.let(Uri::parse)

    /**
     * A string set has no order, so the labels are sorted for a stable result: {b, a} reads as [a,
     * b].
     */
    fun labels(appWidgetId: Int): List<String> =
        prefs.getStringSet(PreferencePrefix.LABELS.key(appWidgetId), null)?.sorted() ?: emptyList()

    /**
     * Shared by all the boolean settings, so an unset one reads false.
     */
    private fun bool(prefix: PreferencePrefix, appWidgetId: Int) = prefs.getBoolean(prefix.key(appWidgetId), false)
}
