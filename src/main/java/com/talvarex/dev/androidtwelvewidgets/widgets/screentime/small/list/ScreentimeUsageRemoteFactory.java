/*
 * Supplies the rows of the small screen-time widget's list: usageList holds AppUsageInfo entries,
 * and the host asks for one RemoteViews per entry. Both onCreate and onDataSetChanged empty the
 * list, hand the factory to ScreentimeUsageRows.loadUsage and reread appWidgetId from the intent.
 * Each row shows the app's label in the widget's text color and its usage time in a color that
 * contrasts with the app's color. It also shows a tinted swatch whose size depends on the row's
 * rank. A row falls back to the loading layout when its position is out of range or no
 * configuration is found.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils;

import java.util.ArrayList;

import unnamed.AppUsageInfo;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.ResourceIds;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.ClockColorsKt;
import unnamed.MigrationRecord;
import unnamed.RemoteViewsExtensionsKt;
import unnamed.WidgetEntryPoint;
import unnamed.WidgetUtils;

public final class ScreentimeUsageRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    
    public final Context context;
    
    public final Intent intent;
    
    public int appWidgetId;
    
    public final WidgetEntryPoint entryPoint;
    
    /**
     * Entries must be AppUsageInfo, because getViewAt casts each one; the list starts empty and is
     * cleared before every load.
     */
    public final ArrayList usageList;
    
    public ScreentimeUsageRemoteFactory(Context context, Intent intent) {
        super();
        this.context = context;
        this.intent = intent;
        this.usageList = new ArrayList();
        this.entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
    }
    
    @Override
    public final int getCount() {
        return this.usageList.size();
    }
    
    @Override
    public final long getItemId(int position) {
        // Ids equal positions, which matches hasStableIds; a position outside the list, such as 3
        // in a list of three, gives -1.
        return (position >= 0 && position < this.usageList.size()) ? position : -1L;
    }
    
    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), LayoutResources.item_screentime_small_loading);
    }
    
    @Override
    public final RemoteViews getViewAt(int position) {
        if (position >= 0 && position < this.usageList.size()) {
            // Without a configuration no colors can be chosen, so the loading layout is returned.
            final MigrationRecord widgetConfiguration = ScreentimeUsageRows.configuration(this);
            if (widgetConfiguration == null) {
                return this.getLoadingView();
            }
            else {
                final ColorScheme colorScheme = ScreentimeUsageRows.colorScheme(widgetConfiguration, this);
                final AppUsageInfo usage = (AppUsageInfo) (this.usageList.get(position));
                final RemoteViews views = new RemoteViews(this.context.getPackageName(), LayoutResources.item_screentime_small);
                // appColor drives both the swatch tint and, through contrastingColor, the color of
                // the time text.
                final int appColor = WidgetUtils.getDominantColor(this.context, usage.packageName);
                final String appLabel = AppUtils.getAppLabel(this.context, usage.packageName);
                // A package with no label shows empty text.
                views.setTextViewText(ResourceIds.textview_app_name, appLabel == null ? "" : appLabel);
                views.setTextViewText(ResourceIds.textview_time, WidgetUtils.formatDuration(usage.usageTimeMillis));
                views.setTextColor(ResourceIds.textview_time, ClockColorsKt.contrastingColor(appColor));
                views.setTextColor(ResourceIds.textview_app_name, RemoteViewsExtensionsKt.textColor(widgetConfiguration, colorScheme));
                // Rank sets the swatch size: row 0 is large, row 1 is medium and every later row
                // is small; each case hides the other two swatches so only one shows.
                switch(position) {
                    case 0: {
                        views.setViewVisibility(ResourceIds.imageview_app_color_large, View.VISIBLE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_medium, View.GONE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_small, View.GONE);
                        // setColorFilter is invoked by name on the ImageView with the int color,
                        // which tints the swatch.
                        views.setInt(ResourceIds.imageview_app_color_large, "setColorFilter", appColor);
                        break;
                    }
                    case 1: {
                        views.setViewVisibility(ResourceIds.imageview_app_color_large, View.GONE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_medium, View.VISIBLE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_small, View.GONE);
                        views.setInt(ResourceIds.imageview_app_color_medium, "setColorFilter", appColor);
                        break;
                    }
                    default: {
                        views.setViewVisibility(ResourceIds.imageview_app_color_large, View.GONE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_medium, View.GONE);
                        views.setViewVisibility(ResourceIds.imageview_app_color_small, View.VISIBLE);
                        views.setInt(ResourceIds.imageview_app_color_small, "setColorFilter", appColor);
                        break;
                    }
                }
                // An empty fill-in intent adds no extras, so clicks on either text view use the
                // collection's pending intent template as it stands.
                final Intent it = new Intent();
                views.setOnClickFillInIntent(ResourceIds.textview_time, it);
                views.setOnClickFillInIntent(ResourceIds.textview_app_name, it);
                return views;
            }
        }
        else {
            return this.getLoadingView();
        }
    }
    
    @Override
    public final int getViewTypeCount() {
        return 1;
    }
    
    @Override
    public final boolean hasStableIds() {
        return true;
    }
    
    @Override
    public final void onCreate() {
        // The list is cleared before reloading, so each load starts from an empty list.
        this.usageList.clear();
        ScreentimeUsageRows.loadUsage(this);
        // Without the extra, the id is AppWidgetManager.INVALID_APPWIDGET_ID.
        this.appWidgetId = this.intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    
    @Override
    public final void onDataSetChanged() {
        // Runs the same steps as onCreate, each time the host reports that the data has changed.
        this.usageList.clear();
        ScreentimeUsageRows.loadUsage(this);
        this.appWidgetId = this.intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    
    @Override
    public final void onDestroy() {
    }
}
