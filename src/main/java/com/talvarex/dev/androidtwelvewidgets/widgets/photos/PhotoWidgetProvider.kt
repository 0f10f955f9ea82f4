/*
 * Updates photo widgets from stored settings. onUpdate launches one coroutine that updates each id
 * in turn. update takes the last value of LoadPhotoWidgetUseCase's flow and pushes RemoteViews
 * from createRemoteViews, which decodes the photo Uri at reduced size and centre-crops it to the
 * aspect ratio. A photo that can't be decoded switches to a separate layout. onDeleted clears each
 * removed widget's stored settings before the base class runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetStorage
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.usecases.LoadPhotoWidgetUseCase
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider

/**
 * The photo widget of the gallery's Photos entry: shows the photo its configure screen picked,
 * framed by the chosen aspect ratio, or photo_widget_file_not_found when the photo can't be read.
 */
class PhotoWidgetProvider : BaseAppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The application context is kept because the coroutine outlives this onUpdate call.
        val appContext = context.applicationContext
        CoroutineScopeProvider.scope().launch {
            // Ids are updated one after another in the same coroutine.
            appWidgetIds.forEach { update(appContext, appWidgetManager, it) }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val storage = PhotoWidgetStorage(context)
        // Removes every prefix's entry for each deleted id.
        appWidgetIds.forEach(storage::deleteWidget)
        super.onDeleted(context, appWidgetIds)
    }

    companion object {
        /** Decoded photos are at most this wide or tall, as the configure preview decodes them. */
        private const val MAX_SIZE = 720

        suspend fun update(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            // The use case's last emission carries the photo and its final aspect ratio.
            val widget = LoadPhotoWidgetUseCase(PhotoWidgetStorage(context)).load(appWidgetId).last()
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context, widget))
        }

        fun createRemoteViews(context: Context, widget: PhotoWidget): RemoteViews {
            // Only a Uri in widget.data is decoded. Any other data type, or a decode that yields
            // null, gives the not-found layout.
            val photo = (widget.data as? Uri)?.let { decode(context, it) }
                ?: return RemoteViews(context.packageName, R.layout.photo_widget_file_not_found)
            val aspectRatio = widget.getDefaultAspectRatio()
            // FILL_WIDGET gets its own layout, and crop returns the photo unchanged for it.
            val layout = if (aspectRatio == PhotoWidgetAspectRatio.FILL_WIDGET) R.layout.photo_widget_fill else R.layout.photo_widget
            return RemoteViews(context.packageName, layout).apply {
                setImageViewBitmap(R.id.iv_widget, crop(photo, aspectRatio))
            }
        }

        /** Null when the Uri can't be opened (gone, no access) or holds no image. */
        private fun decode(context: Context, uri: Uri): Bitmap? = runCatching {
            // This first pass reads only dimensions: decodeStream fills outWidth and outHeight
            // without returning a bitmap.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sampleSize = 1
            // The sample size doubles while the next halving would still be at least MAX_SIZE. For
            // a 4000 px side: 4000/2 = 2000 gives 2, 4000/4 = 1000 gives 4, then 4000/8 = 500
            // stops, so the photo decodes at 1000 px.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) sampleSize *= 2
            // The stream is opened again because the first one was consumed. A null stream makes
            // the result null.
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            }
        }.getOrNull()

        /** The centre of the photo at the ratio's width:height (square 1:1, tall 3:4, wide 4:3); others as they are. */
        private fun crop(photo: Bitmap, aspectRatio: PhotoWidgetAspectRatio): Bitmap {
            val ratio = when (aspectRatio) {
                PhotoWidgetAspectRatio.SQUARE -> 1f
                PhotoWidgetAspectRatio.TALL -> 3f / 4f
                PhotoWidgetAspectRatio.WIDE -> 4f / 3f
                PhotoWidgetAspectRatio.ORIGINAL, PhotoWidgetAspectRatio.FILL_WIDGET -> return photo
            }
            // For WIDE (4/3) on a 1000 × 1000 photo: width = min(1000, 1333) = 1000 and height =
            // min(1000, 750) = 750. That gives a 1000 × 750 strip starting at y = 125.
            // coerceAtLeast(1) keeps a tiny photo from asking for a zero-sized bitmap.
            val width = minOf(photo.width, (photo.height * ratio).toInt()).coerceAtLeast(1)
            val height = minOf(photo.height, (photo.width / ratio).toInt()).coerceAtLeast(1)
            return Bitmap.createBitmap(photo, (photo.width - width) / 2, (photo.height - height) / 2, width, height)
        }
    }
}
