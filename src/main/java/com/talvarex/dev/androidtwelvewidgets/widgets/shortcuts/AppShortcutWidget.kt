/*
 * Keeps app-shortcut home-screen widgets current: resize and update callbacks launch coroutines on
 * a shared scope that read each widget's stored configuration from WidgetConfigRepository and pass
 * it to update, which hands rendering to AppShortcutUpdater. Separately, createRemoteViews builds
 * views from the app_shortcut_widget layout and sets the configured app's icon as a circle-cropped
 * bitmap sized from the display metrics. Widgets with no stored configuration are left as they
 * are.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import androidx.core.graphics.drawable.toBitmap
import android.graphics.drawable.Drawable
import unnamed.WidgetDataProviderEntryPoint
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import com.talvarex.dev.androidtwelvewidgets.utils.getAppIcon
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.logcat
import unnamed.AppWidgetEntryPoints
import coil.transform.CircleCropTransformation
import unnamed.MigrationRecord
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.PreviewSize
import unnamed.WidgetEntryPoint

class AppShortcutWidget : BaseAppWidgetProvider() {

    /**
     * A null context ends the call; otherwise a coroutine takes the first configuration emitted
     * for this id and re-renders only that widget, and a null configuration means nothing is
     * redrawn.
     */
    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) return
        val entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetConfigRepository()
                .getWidgetConfig(appWidgetId).first()?.run {
                    update(context, appWidgetId, this)
                }
        }
    }

    /**
     * The id array only feeds the entry-point lookup; updateAll then refreshes every instance
     * AppWidgetManager reports for this provider, not just these ids.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val entryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            updateAll(context, entryPoint.widgetConfigRepository())
        }
    }

    companion object {

        fun createRemoteViews(
            context: Context,
            previewSize: PreviewSize,
            configuration: MigrationRecord,
            appearance: Any?,
            isPreview: Boolean
        ): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.app_shortcut_widget)
            val loader = EntryPointResolver.resolve(context, WidgetDataProviderEntryPoint::class.java).photoDecoder()
            val packageName = configuration.appToLaunchPackage.orEmpty()
            // Blocks the caller until the decode finishes, so the returned views already carry the
            // icon.
            runBlocking {
                val bitmap = try {
                    val displayMetrics = context.resources.displayMetrics
                    val maxDimension = displayMetrics.widthPixels / 5
                    // The icon size is bounded by the memory budget allowed for widget bitmaps
                    val maxBytes = (displayMetrics.heightPixels * displayMetrics.widthPixels * 4 * 1.5).roundToInt() / 6
                    // Example for a 1080x2400 screen at density 2.75: maxDimension is 216,
                    // maxBytes is 15,552,000 / 6 = 2,592,000, then 2,592,000 / 4 / 2.75 ≈ 235,636
                    // has a square root rounding to 485, which the cap lowers to 216.
                    val maxSize = ((sqrt(maxBytes / 4 / displayMetrics.density))).roundToInt().coerceAtMost(maxDimension)
                    logcat("AppShortcut", LogPriority.DEBUG) { "Creating widget bitmap (maxMemoryAllowed=${maxBytes}, maxDimension=${maxSize})" }
                    (requireNotNull(loader.decode(context.getAppIcon(packageName), maxSize, listOf(CircleCropTransformation()))) as Drawable).toBitmap()
                } catch (e: Exception) {
                    // Any failure, including a null decode rejected by requireNotNull or a result
                    // that is not a Drawable, is logged and yields null, so the image view gets no
                    // bitmap.
                    logcat(LogPriority.ERROR) { "Error decoding cover art ---> $e" }
                    null
                }
                bitmap?.let { views.setImageViewBitmap(R.id.imageview_icon, it) }
            }
            return views
        }

        suspend fun update(context: Context, appWidgetId: Int, configuration: MigrationRecord) {
            // The full builder (label, colours, icon, tap target) is the updater's.
            AppShortcutUpdater().update(context, appWidgetId, configuration)
        }

        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, AppShortcutWidget::class.java))
            for (appWidgetId in appWidgetIds) {
                // Ids without a stored configuration are skipped; the rest are updated one after
                // another, each awaited.
                val configuration = repository.getWidgetConfig(appWidgetId).first() ?: continue
                update(context, appWidgetId, configuration)
            }
        }
    }

}
