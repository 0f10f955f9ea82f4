/*
 * Supplies the rows of a home-screen widget's list, where each row shows one app's usage time.
 * onCreate and onDataSetChanged both reload the usage list synchronously and read the widget id
 * from the intent. getViewAt then builds each row from that list, coloring it with the widget's
 * stored configuration. When the position is out of range or no configuration exists, it falls
 * back to the loading layout. The first two rows get larger color markers than the rest.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list

import android.content.Context
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageLabel
import eb.AppUsageInfo
import eb.AppUsageLoader
import eb.formatDuration
import eb.getAppColor
import fk.withAlpha
import gb.ConfigurationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import wj.ServiceLocator

class ScreentimeUsageRemoteFactory(
    private val context: Context,
    private val intent: Intent,
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Stays 0 until onCreate reads the "appWidgetId" extra; getViewAt uses it to find this
     * widget's configuration.
     */
    private var appWidgetId: Int = 0

    /**
     * Positions passed to getCount, getItemId and getViewAt all index into this list, which is
     * replaced on each reload.
     */
    private val appUsageInfos: MutableList<AppUsageInfo> = mutableListOf()

    /**
     * Looked up once at construction using the application context.
     */
    private val usageRepository: ConfigurationProvider =
        ServiceLocator.get(
            context.applicationContext,
            ConfigurationProvider::class.java,
        )

    /**
     * runBlocking holds the calling thread until the IO load finishes, so getCount and getViewAt
     * never see a half-filled list.
     */
    private fun loadAppUsageStats() {
        appUsageInfos.clear()
        runBlocking(Dispatchers.IO) {
            appUsageInfos.addAll(
                AppUsageLoader.loadUsage(context),
            )
        }
    }

    override fun getCount() = appUsageInfos.size

    /**
     * Ids are the positions themselves, and -1 is returned for any index outside the list.
     */
    override fun getItemId(position: Int) =
        if (position >= 0 && position < appUsageInfos.size) {
            position.toLong()
        } else {
            -1L
        }

    override fun getLoadingView() =
        RemoteViews(
            context.packageName,
            R.layout.item_screentime_small_loading,
        )

    override fun getViewAt(position: Int): RemoteViews {
        if (position >= 0 && position < appUsageInfos.size) {
            // Blocks until the configuration flow for this widget emits its first value.
            val colorSchemeResolver = runBlocking {
                usageRepository
                    .source()
                    .widgetConfiguration(appWidgetId)
                    .first()
            }
            // No configuration stored yet for this widget, so a placeholder row is shown instead
            // of uncolored content.
            if (colorSchemeResolver == null) {
                return loadingView
            } else {
                val colorScheme = runBlocking { colorSchemeResolver.resolve(context) }

                val item = appUsageInfos[position]
                val appColor = getAppColor(context, item.packageName)
                val rv =
                    RemoteViews(
                        context.packageName,
                        R.layout.item_screentime_small,
                    )
                rv.setTextViewText(
                    R.id.textview_app_name,
                    getPackageLabel(context, item.packageName) ?: "",
                )
                rv.setTextViewText(
                    R.id.textview_time, item.time.formatDuration()
                )
                // The time text uses the app's color passed through withAlpha, while the name uses
                // the scheme's text color.
                rv.setTextColor(R.id.textview_time, appColor.withAlpha())
                rv.setTextColor(R.id.textview_app_name, colorSchemeResolver.textColor(colorScheme))
                // Position 0 shows the large marker, 1 the medium one, and any later row, such as
                // position 5, the small one. Each branch sets all three visibilities, so exactly
                // one marker shows in every row.
                when (position) {
                    0 -> {
                        rv.setViewVisibility(R.id.imageview_app_color_large, VISIBLE)
                        rv.setViewVisibility(R.id.imageview_app_color_medium, GONE)
                        rv.setViewVisibility(R.id.imageview_app_color_small, GONE)
                        rv.setInt(R.id.imageview_app_color_large, "setColorFilter", appColor)
                    }
                    1 -> {
                        rv.setViewVisibility(R.id.imageview_app_color_large, GONE)
                        rv.setViewVisibility(R.id.imageview_app_color_medium, VISIBLE)
                        rv.setViewVisibility(R.id.imageview_app_color_small, GONE)
                        rv.setInt(R.id.imageview_app_color_medium, "setColorFilter", appColor)
                    }
                    else -> {
                        rv.setViewVisibility(R.id.imageview_app_color_large, GONE)
                        rv.setViewVisibility(R.id.imageview_app_color_medium, GONE)
                        rv.setViewVisibility(R.id.imageview_app_color_small, VISIBLE)
                        rv.setInt(R.id.imageview_app_color_small, "setColorFilter", appColor)
                    }
                }

                // The empty fill-in intent adds no extras, so a tap on either text view uses the
                // list's pending intent template unchanged.
                Intent()
                    .let {
                        rv.setOnClickFillInIntent(R.id.textview_time, it)
                        rv.setOnClickFillInIntent(R.id.textview_app_name, it)
                    }
                return rv
            }
        }
        return loadingView
    }

    /**
     * Only the item layout is counted here; the loading layout is supplied separately through
     * getLoadingView.
     */
    override fun getViewTypeCount() = 1

    override fun hasStableIds() = true

    override fun onCreate() {
        loadAppUsageStats()
        appWidgetId = intent.getIntExtra("appWidgetId", 0)
    }

    /**
     * The widget id is reread from the same intent that was passed at construction.
     */
    override fun onDataSetChanged() {
        loadAppUsageStats()
        appWidgetId = intent.getIntExtra("appWidgetId", 0)
    }

    override fun onDestroy() = Unit
}
