/*
 * Supplies the rows of the wide day-events calendar widget's list. Each load clears events and
 * refills it with the next seven days of events for the widget id in the intent, after passing a
 * copy through CalendarEventQueries; onCreate and onDataSetChanged both run that load. getCount,
 * getItemId and getViewAt all read the same events list, so positions and ids agree until the next
 * reload. For each row, getViewAt looks up the widget's configuration and colors and builds one
 * item layout tinted with the event's color, with a day header, time range, recurrence icon and
 * click fill-in intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.list;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetCompanion;

import java.util.ArrayList;

import unnamed.ArrayHelper;
import unnamed.CalendarEventUtil;
import unnamed.CalendarEventQueries;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.RemoteViewsExtensionsKt;
import unnamed.WidgetConfigLookups;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.ResourceIds;
import unnamed.StringResources;
import kotlin.text.StringsKt;
import unnamed.WidgetEntryPoint;
import unnamed.CalendarRowColors;

public final class CalendarEventRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    public final Intent intent;
    /**
     * Filled only by loadEvents; indexes from getCount stay valid only until the next reload
     * replaces the contents.
     */
    public final ArrayList<CalendarEventItem> events;
    public final WidgetEntryPoint entryPoint;

    public CalendarEventRemoteFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        // Resolved once per factory and reused by every getViewAt call to look up the widget
        // configuration.
        entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
        events = new ArrayList<>();
    }

    /**
     * Clearing first means a reload replaces the rows instead of appending to them. If the intent
     * has no widget id, INVALID_APPWIDGET_ID (0) is used.
     */
    public final void loadEvents() {
        events.clear();
        CalendarWideDayEventsWidgetCompanion companion = CalendarWideDayEventsWidgetCompanion.INSTANCE;
        // Events of the next 7 days for this widget instance.
        ArrayList<CalendarEventItem> loadedEvents = CalendarWideDayEventsWidgetCompanion.loadCalendarEvents(
                context,
                intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID),
                7L
        );
        ArrayList<CalendarEventItem> eventsWithPlaceholder = new ArrayList<>(loadedEvents);
        // The loaded list is copied and the copy is handed to
        // ensure_active_single_event_preference before anything reaches events, so whatever that
        // call leaves in the copy is exactly what the widget shows.
        CalendarEventQueries.ensure_active_single_event_preference(eventsWithPlaceholder);
        events.addAll(eventsWithPlaceholder);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the events themselves, as hasStableIds promises the host; any position
        // outside 0..size-1, including every position on an empty list, yields -1.
        if (!events.isEmpty() && position >= 0 && position < events.size()) {
            return events.get(position).getId();
        }
        return -1;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_daily_wide);
    }

    @Override
    public RemoteViews getViewAt(int i) {
        Context context1 = context;
        // An out-of-range index or a widget with no stored configuration gets the bare item layout
        // with nothing bound to it.
        if (i < 0 || i >= getCount()) {
            return new RemoteViews(context1.getPackageName(), LayoutResources.item_calendar_daily_wide);
        }
        MigrationRecord widgetConfiguration = WidgetConfigLookups.configFor(entryPoint, intent);
        if (widgetConfiguration == null) {
            return new RemoteViews(context1.getPackageName(), LayoutResources.item_calendar_daily_wide);
        } else {
            ColorScheme colorScheme = WidgetConfigLookups.colorsFor(widgetConfiguration, context);
            CalendarEventItem calendarEventItem = events.get(i);
            String rRule = calendarEventItem.getRRule();
            boolean isRecurrent = rRule != null && !StringsKt.isBlank(rRule);
            boolean isStartOfTheDay = calendarEventItem.isFirstOfTheDay();
            // getVisible is compared with true, so a null value counts as hidden; because the two
            // flags are exact opposites, exactly one of the no-events text and the details
            // container is visible.
            boolean eventHasVisibleDetails = java.util.Objects.equals(calendarEventItem.getVisible(), true);
            boolean eventHasHiddenDetails = !java.util.Objects.equals(calendarEventItem.getVisible(), true);
            // Title, date and recurrence icon use a color that contrasts with the event color,
            // because the row background is tinted with that event color further down.
            int displayColorAsTextColor = CalendarRowColors.getContrastingColor(calendarEventItem.getDisplayColor());
            RemoteViews widgetCalendarRemoteView = new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_daily_wide);
            widgetCalendarRemoteView.setTextColor(ResourceIds.textview_title, displayColorAsTextColor);
            widgetCalendarRemoteView.setTextColor(ResourceIds.textview_date, displayColorAsTextColor);
            widgetCalendarRemoteView.setTextColor(ResourceIds.textview_day, RemoteViewsExtensionsKt.textColor(widgetConfiguration, colorScheme));
            RemoteViewsExtensionsKt.applyTextColor(ResourceIds.textview_today_no_events, colorScheme, widgetConfiguration, widgetCalendarRemoteView);
            widgetCalendarRemoteView.setViewVisibility(ResourceIds.textview_today_no_events, eventHasHiddenDetails ? View.VISIBLE : View.GONE);
            widgetCalendarRemoteView.setViewVisibility(ResourceIds.container_event_details, eventHasVisibleDetails ? View.VISIBLE : View.GONE);
            widgetCalendarRemoteView.setViewVisibility(ResourceIds.imageview_recurrence, isRecurrent ? View.VISIBLE : View.GONE);
            widgetCalendarRemoteView.setViewVisibility(ResourceIds.textview_day, isStartOfTheDay ? View.VISIBLE : View.GONE);
            widgetCalendarRemoteView.setTextViewText(ResourceIds.textview_title, calendarEventItem.getTitle());
            widgetCalendarRemoteView.setTextViewText(ResourceIds.textview_date, CalendarEventUtil.formatTimeRange(calendarEventItem, context));
            String dayText;
            // The day header is filled only for the first event of a day and is cleared to null
            // otherwise. Example: an event starting tomorrow at 09:00, minus 86,400,000 ms (24
            // hours), lands on today, so its label is tomorrow; later days use the "EEEE dd"
            // pattern.
            if (calendarEventItem.getDtStart() != null && calendarEventItem.isFirstOfTheDay()) {
                if (DateUtils.isToday(calendarEventItem.getDtStart())) {
                    dayText = context.getString(StringResources.today);
                } else if (DateUtils.isToday(calendarEventItem.getDtStart() - (24 * 60 * 60_000))) {
                    dayText = context.getString(StringResources.tomorrow);
                } else {
                    dayText = ArrayHelper.formatDate("EEEE dd", calendarEventItem.getDtStart());
                }
            } else {
                dayText = null;
            }
            widgetCalendarRemoteView.setTextViewText(ResourceIds.textview_day, dayText);
            widgetCalendarRemoteView.setInt(ResourceIds.root_background, "setColorFilter", calendarEventItem.getDisplayColor());
            widgetCalendarRemoteView.setInt(ResourceIds.imageview_recurrence, "setColorFilter", displayColorAsTextColor);
            // The fill-in intent carries the event id under ITEM_CLICK_EVENT and is attached to
            // both title and date, so a tap on either sends the same id.
            Bundle extras = new Bundle();
            extras.putLong("ITEM_CLICK_EVENT", calendarEventItem.getId());
            Intent fillIntent = new Intent();
            fillIntent.putExtras(extras);
            widgetCalendarRemoteView.setOnClickFillInIntent(ResourceIds.textview_title, fillIntent);
            widgetCalendarRemoteView.setOnClickFillInIntent(ResourceIds.textview_date, fillIntent);
            return widgetCalendarRemoteView;
        }
    }

    @Override
    public int getViewTypeCount() {
        // The loading view, the fallback rows and the bound rows all use item_calendar_daily_wide,
        // hence one view type.
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
        loadEvents();
    }

    @Override
    public void onDataSetChanged() {
        // The list only changes through this reload, so new or removed events appear only after
        // the host reports a data-set change.
        loadEvents();
    }

    @Override
    public void onDestroy() {
    }

}
