/*
 * Supplies the day-number column of the wide timeline widget's agenda list. It keeps no list of
 * its own: every count, id and row is read from a fresh copy of the days in the shared month
 * state, so the list follows whatever that state holds at call time, and onCreate and
 * onDataSetChanged have nothing to load. getViewAt colors each day number by whether it is today
 * and whether it falls in the current month, shows a today indicator, and attaches the day's epoch
 * millis as the click extra.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.data.calendar.CalendarDay;

import java.time.LocalDate;
import java.util.ArrayList;

import unnamed.ArrayHelper;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.CalendarDayColors;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.ResourceIds;
import unnamed.WidgetEntryPoint;
import unnamed.MonthStates;
import unnamed.RemoteViewsExtensionsKt;
import unnamed.WidgetConfigLookups;

public final class AgendaDayRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    public final WidgetEntryPoint entryPoint;
    /**
     * Set when the factory is built and used only for the month comparison in getViewAt; the
     * is-today checks go through ArrayHelper instead.
     */
    public final LocalDate today;

    public AgendaDayRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        this.today = LocalDate.now();
    }

    // Snapshot of the days currently held by the shared month state.
    public static ArrayList<CalendarDay> loadDays() {
        // Adding to or removing from the returned list leaves the shared state untouched, and each
        // call takes a new copy, so two calls can see different contents.
        return new ArrayList<>(MonthStates.getOrCreateMonthState().state.days);
    }

    @Override
    public int getCount() {
        return AgendaDayRemoteFactory.loadDays().size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the date's epoch millis, so a date keeps the same id across refreshes, as
        // hasStableIds promises; out-of-range positions give -1.
        if (!AgendaDayRemoteFactory.loadDays().isEmpty() && position >= 0 && position < AgendaDayRemoteFactory.loadDays().size()) {
            return ArrayHelper.toEpochMillis(AgendaDayRemoteFactory.loadDays().get(position).date);
        }
        return -1;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), LayoutResources.item_agenda_day_index);
    }

    @Override
    public RemoteViews getViewAt(int i) {
        Context context1 = context;
        RemoteViews indexRemoteView = new RemoteViews(context1.getPackageName(), LayoutResources.item_agenda_day_index);
        if (i < 0 || i >= getCount()) {
            return indexRemoteView;
        }
        MigrationRecord widgetConfiguration = WidgetConfigLookups.configFor(entryPoint, intent);
        if (widgetConfiguration == null) {
            return indexRemoteView;
        } else {
            ColorScheme colorScheme = WidgetConfigLookups.colorsFor(widgetConfiguration, context);
            // Every loadDays call takes a new snapshot, so the index is checked again here instead
            // of relying on the earlier getCount.
            if (AgendaDayRemoteFactory.loadDays().isEmpty() | !(i >= 0 && i < AgendaDayRemoteFactory.loadDays().size())) {
                return indexRemoteView;
            }
            CalendarDay calendarDay = AgendaDayRemoteFactory.loadDays().get(i);
            LocalDate date = calendarDay.date;
            // Today is highlighted; days outside the current month are dimmed.
            int dateTextColor = ArrayHelper.isToday(date)
                    ? widgetConfiguration.accentColor(colorScheme)
                    : (today.getMonth() == date.getMonth()
                    ? RemoteViewsExtensionsKt.textColor(widgetConfiguration, colorScheme)
                    : CalendarDayColors.withAlpha(RemoteViewsExtensionsKt.textColor(widgetConfiguration, colorScheme), 0.35f)
            );
            // Example: for 1 April shown while today is 20 March, the date is not today and the
            // months differ, so the number gets the configured text color at 0.35 alpha.
            indexRemoteView.setTextColor(ResourceIds.textview_day, dateTextColor);
            indexRemoteView.setTextViewText(ResourceIds.textview_day, String.valueOf(date.getDayOfMonth()));
            indexRemoteView.setViewVisibility(ResourceIds.imageview_today, ArrayHelper.isToday(date) ? View.VISIBLE : View.GONE);
            indexRemoteView.setInt(ResourceIds.imageview_today, "setColorFilter", CalendarDayColors.indicatorColor(widgetConfiguration.accentColor(colorScheme)));
            Bundle extras = new Bundle();
            // The click extra reuses the ITEM_CLICK_EVENT key but carries the date's epoch millis,
            // the same value as the row id.
            extras.putLong("ITEM_CLICK_EVENT", ArrayHelper.toEpochMillis(date));
            Intent fillIntent = new Intent();
            fillIntent.putExtras(extras);
            indexRemoteView.setOnClickFillInIntent(ResourceIds.textview_day, fillIntent);
            return indexRemoteView;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
    }
}
