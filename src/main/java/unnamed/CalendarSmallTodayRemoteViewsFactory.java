/*
 * Supplies the rows of a home-screen collection widget, one row per calendar event of a single
 * widget instance. The widget id comes from the "appWidgetId" extra of the intent given at
 * construction, defaulting to 0. Both onCreate and onDataSetChanged clear the event list and
 * reload it from CalendarSmallTodayWidgetUpdater. getCount, getViewAt and getItemId then read that
 * same list by position, so a row index is only valid against the most recent reload. Each row
 * uses one layout tinted with the event's display color, and taps on title or date carry the event
 * id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetUpdater;

import java.util.ArrayList;

public final class CalendarSmallTodayRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds CalendarEventItem objects; it is cleared and refilled in place, never reassigned.
     */
    public final ArrayList events;
    public final Context context;
    public final Intent intent;

    public CalendarSmallTodayRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.events = new ArrayList();
    }

    @Override
    public final void onCreate() {
        events.clear();
        CalendarSmallTodayWidgetUpdater calendarSmallTodayWidgetUpdater = CalendarSmallTodayWidget.d;
        int appWidgetId = this.intent.getIntExtra("appWidgetId", 0);
        events.addAll(CalendarSmallTodayWidgetUpdater.loadEvents(this.context, appWidgetId));
    }

    /**
     * The platform calls this when the widget asks for fresh data; the list is rebuilt from
     * scratch, so removed events disappear as well.
     */
    @Override
    public final void onDataSetChanged() {
        events.clear();
        CalendarSmallTodayWidgetUpdater calendarSmallTodayWidgetUpdater = CalendarSmallTodayWidget.d;
        int appWidgetId = this.intent.getIntExtra("appWidgetId", 0);
        events.addAll(CalendarSmallTodayWidgetUpdater.loadEvents(this.context, appWidgetId));
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final int getCount() {
        return events.size();
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        // Positions outside the list get an empty row of the same layout instead of an exception.
        if (i < 0 || events.size() <= i) {
            return new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_daily_small);
        }

        CalendarEventItem calendarEventItem = (CalendarEventItem) events.get(i);
        // On a 24-hour device a 14:05 start shows as "14:05"; otherwise the same time shows as
        // "02:05 PM".
        String timePattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        String dateTime;
        // All-day events show a localized label instead of times; other events show start and end
        // joined by " - ", for example "09:00 - 10:30".
        if (calendarEventItem.getAllDay()) {
            dateTime = context.getString(StringResources.all_day_event);
        } else {
            dateTime = calendarEventItem.getRRule();
            // Events without a recurrence rule are formatted by formatDateTimeInZone, recurring
            // ones by formatDateTime.
            if (dateTime == null || StringUtils.isBlank(dateTime)) {
                dateTime = ArrayHelper.formatDateTimeInZone(calendarEventItem.getDtStart(), timePattern);
                dateTime = GeneralUtils.concatThree(dateTime, " - ", (ArrayHelper.formatDateTimeInZone(calendarEventItem.getDtEnd(), timePattern)));
            } else {
                dateTime = ArrayHelper.formatDateTime(calendarEventItem.getDtStart(), timePattern);
                dateTime = GeneralUtils.concatThree(dateTime, " - ", (ArrayHelper.formatDateTime(calendarEventItem.getDtEnd(), timePattern)));
            }
        }

        dateTime.getClass();
        // The rule is read again because all-day events skip the branch above but still need the
        // recurrence icon when they recur.
        String rrule = calendarEventItem.getRRule();
        // 0 = VISIBLE for recurring events, 8 = GONE otherwise
        int recurrenceVisibility = rrule != null && !StringUtils.isBlank(rrule) ? 0 : 8;

        // The text and the recurrence icon use a color picked to contrast with the event color,
        // which tints the row background.
        int contrastingColor = WidgetUtils2.contrastingColor(calendarEventItem.getDisplayColor());
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_daily_small);
        remoteViews.setTextColor(ResourceIds.textview_title, contrastingColor);
        remoteViews.setTextColor(ResourceIds.textview_date, contrastingColor);
        remoteViews.setViewVisibility(ResourceIds.imageview_recurrence, recurrenceVisibility);
        remoteViews.setTextViewText(ResourceIds.textview_title, calendarEventItem.getTitle());
        remoteViews.setTextViewText(ResourceIds.textview_date, dateTime);
        remoteViews.setInt(ResourceIds.root_background, "setColorFilter", calendarEventItem.getDisplayColor());
        remoteViews.setInt(ResourceIds.imageview_recurrence, "setColorFilter", contrastingColor);

        /* Fill in click extras */
        Bundle extras = new Bundle();
        // The platform merges this fill-in intent into the collection's pending-intent template,
        // so a tap on title or date delivers the event id under ITEM_CLICK_EVENT.
        extras.putLong("ITEM_CLICK_EVENT", calendarEventItem.getId());
        Intent fillIn = new Intent();
        fillIn.putExtras(extras);

        remoteViews.setOnClickFillInIntent(ResourceIds.textview_title, fillIn);
        remoteViews.setOnClickFillInIntent(ResourceIds.textview_date, fillIn);

        return remoteViews;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_daily_small);
    }

    /**
     * One view type, because every row, the placeholder and the loading view share the same
     * layout.
     */
    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(int i) {
        // Returns -1 for positions outside the list, otherwise the event id, which hasStableIds
        // declares stable for that event across reloads.
        if (events.isEmpty() || i < 0 || events.size() <= i) {
            return -1;
        }

        CalendarEventItem calendarEventItem = (CalendarEventItem) events.get(i);
        return calendarEventItem.getId();
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
