/*
 * Feeds the rows of a widget's calendar event list. onCreate and onDataSetChanged call loadEvents,
 * which replaces the events list with what CalendarListLoads returns for the context and intent;
 * getCount, getItemId and getViewAt then read that list by position. For each row, getViewAt looks
 * up the widget configuration and colour scheme and fills a RemoteViews row with the day, an
 * optional week header, title, time, tints and a click intent holding the event id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalField;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import unnamed.ArrayHelper;
import unnamed.CalendarRowColors;
import unnamed.CalendarEventUtil;
import unnamed.CalendarEventQueries;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import unnamed.CalendarListLoads;
import unnamed.EntryPointResolver;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.ResourceIds;
import kotlin.text.StringsKt;
import unnamed.WidgetConfigLookups;
import unnamed.WidgetEntryPoint;

public final class CalendarEventRemoteFactory implements RemoteViewsService.RemoteViewsFactory {
  public final Context context;
  public final Intent intent;
  public final WidgetEntryPoint entryPoint;
  /**
   * Holds CalendarEventItem rows; loadEvents writes it, and the row methods read it by position.
   */
  public final ArrayList events;

  public CalendarEventRemoteFactory(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
    this.entryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint.class);
    this.events = new ArrayList();
  }

  public final void loadEvents() {
    // Cleared first so a reload replaces the rows rather than appending to them; if the load below
    // throws, the list stays empty and getCount returns 0.
    events.clear();
    kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    List events = CalendarListLoads.bigCalendarEvents(context, intent);
    List list= events;
    CalendarEventQueries.ensure_active_single_event_preference(list);
    this.events.addAll(events);
  }

  @Override
  public final int getCount() {
    return events.size();
  }

  @Override
  public final long getItemId(int position) {
    // getOrNull yields null outside the list, so such a position becomes its own id; position 7
    // with three events returns 7.
    CalendarEventItem item = (CalendarEventItem) kotlin.collections.CollectionsKt.getOrNull(this.events, position);
    return item != null ? item.getId() : (long)position;
  }

  @Override
  public final RemoteViews getLoadingView() {
    return new RemoteViews(
            this.context.getPackageName(),
            LayoutResources.item_calendar_big_event_loading
    );
  }

  @Override
  public final RemoteViews getViewAt(int position) {
    ArrayList events;
    Long dtStart;
    String s;
    Context context= this.context;
    // A negative or too-large position gets the loading row instead of an
    // IndexOutOfBoundsException from get.
    if ((position < 0) || (position >= this.events.size())) {
      return new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_big_event_loading);
    }
    else {
      events = this.events;

      // The configuration is looked up again for every row; without one the row cannot be
      // coloured, so the loading layout is returned.
      Object configuration = WidgetConfigLookups.configFor(entryPoint, intent);
      MigrationRecord widgetConfiguration = (MigrationRecord) configuration;
      if (widgetConfiguration == null) {
        return new RemoteViews(
                this.context.getPackageName(),
                LayoutResources.item_calendar_big_event_loading
        );
      }

      configuration = WidgetConfigLookups.colorsFor(widgetConfiguration, context);
      ColorScheme colorScheme = (ColorScheme) configuration;

      CalendarEventItem item = (CalendarEventItem)events.get(position);
      configuration = CalendarEventUtil.formatTimeRange(item,context);
      String timeRange = (String) configuration;

      int noEventsVisibility;
      int showDetails;
      String newTimeRange;
      String locator = item.getEventLocation();
      // Time range "9:00 - 10:00" with location "Room 4" gives "9:00 - 10:00 at Room 4"; a
      // location of only spaces leaves the time range alone.
      newTimeRange = locator != null && !StringsKt.isBlank(locator) ?
              timeRange + " at " + item.getEventLocation() : timeRange;

      // The placeholder event stands for a day without events
      noEventsVisibility = item.getId() == CalendarEventUtil.newDefaultEvent().getId() ? View.VISIBLE : View.GONE;
      // This is the inverse of the flag above, so the placeholder row shows only the no-events
      // container and every other row shows only its details.
      showDetails = item.getId() == CalendarEventUtil.newDefaultEvent().getId() ? View.GONE : View.VISIBLE;

      boolean flag = item.isFirstOfTheDay();
      // INVISIBLE rather than GONE keeps the date column's space on rows whose first-of-day flag
      // is false.
      int useSmallDate = flag ? View.VISIBLE : View.INVISIBLE;

      flag = item.getAllDay();
      int container_event_details = flag ? View.GONE : View.VISIBLE;

      // This colour is derived from the event's display colour, which also tints root_background;
      // it serves the title, the time text and the recurrence icon.
      int eventTitleColor = CalendarRowColors.getContrastingColor(item.getDisplayColor());

      // Only row 0 with its first-of-day flag set gets the day divider background and the
      // five-letter day pattern.
      boolean isFirstDay = position == 0 && item.isFirstOfTheDay();
      int dividerDayVisibility = isFirstDay ? View.VISIBLE : View.INVISIBLE;
      String dateNameFormat = isFirstDay ? "EEEEE" : "EEE";

      int weekTextVisibility;
      long startEpocMilli;

      // The week header is shown on the first row and whenever the week changes
      if(item.isFirstOfTheDay()) {
        if (position == 0) {
          // The first row has no earlier row to compare with, so it shows the header whenever
          // ArrayHelper.isPresent accepts its start.
          weekTextVisibility = ArrayHelper.isPresent(item.getDtStart()) ? View.VISIBLE : View.GONE;
        } else {
          dtStart = item.getDtStart();
          // Calling getClass on a null start throws NullPointerException, so this row and the row
          // before it both need a start time.
          dtStart.getClass();

          Long prevDtStart = ((CalendarEventItem)events.get(position-1)).getDtStart();

          prevDtStart.getClass();

          // Week of year follows the default locale's week rules, so whether two dates share a
          // week depends on that locale's first day of week.
          TemporalField weekOfYear = WeekFields.of(Locale.getDefault()).weekOfYear();

          startEpocMilli = dtStart;
          LocalDate startDate = Instant.ofEpochMilli(startEpocMilli).atZone(ZoneId.systemDefault()).toLocalDate();
          // This briefly holds the week number; the comparison below turns it into a visibility. A
          // previous row in week 14 and this row in week 15 give VISIBLE, while both in week 14
          // give GONE.
          weekTextVisibility = startDate.get(weekOfYear);

          long prevStartEpocMilli= prevDtStart;
          LocalDate prevDate = Instant.ofEpochMilli(prevStartEpocMilli).atZone(ZoneId.systemDefault()).toLocalDate();
          weekTextVisibility= weekTextVisibility == prevDate.get(weekOfYear) ? View.GONE : View.VISIBLE;
        }
      } else {
        if (item.isFirstOfTheDay()) {
          throw new IllegalStateException();
        }
        weekTextVisibility = View.GONE;
      }

      // Row 0 takes the surface colour and the first-day text colour. dividerDayColor later tints
      // both the day divider and the no-events background.
      int dividerDayColor = position == 0 ? CalendarRowColors.surface(colorScheme) :
              CalendarRowColors.background(colorScheme);
      int dayTextColor = position == 0 ? CalendarRowColors.firstDayTextColor(widgetConfiguration, colorScheme) :
              CalendarRowColors.dayTextColor(widgetConfiguration, colorScheme);

      int weekNumber;
      if (weekTextVisibility == View.VISIBLE) {
        dtStart = item.getDtStart();
        // A missing start falls back to the current time, so the week number then describes today.
        weekNumber = ArrayHelper.toWeekNumber(dtStart != null ? dtStart.longValue() : System.currentTimeMillis());
      } else {
        // The 0 is only a filler: when the header is hidden, the week strings stay empty and
        // container_week is hidden.
        weekNumber = 0;
      }

      if (weekTextVisibility == View.VISIBLE) {
        s = ArrayHelper.formatDate(ArrayHelper.getWeekStart(weekNumber));
      } else {
        s = "";
      }
      String weekStart = s;
      if (weekTextVisibility == View.VISIBLE) {
        s = ArrayHelper.formatDate(ArrayHelper.getWeekEnd(weekNumber));
      } else {
        s = "";
      }
      String weekEnd= s;
      // Every row builds this label, but it shows only where container_week is visible; for week
      // 15 it reads "Week 15, " followed by the week start and end joined by " - ".
      weekEnd = "Week " + weekNumber + ", " + weekStart + " - " + weekEnd;
      RemoteViews views= new RemoteViews(context.getPackageName(), LayoutResources.item_calendar_big_event);
      views.setTextColor(ResourceIds.textview_title,eventTitleColor);
      views.setTextColor(ResourceIds.textview_date,eventTitleColor);

      views.setTextColor(ResourceIds.textview_day_name,dayTextColor);
      views.setTextColor(ResourceIds.textview_day_index,dayTextColor);
      views.setTextColor(
              ResourceIds.textview_week_details,
              CalendarRowColors.weekDetailsColor(widgetConfiguration, colorScheme)
      );
      views.setTextColor(ResourceIds.textview_no_events,dayTextColor);
      views.setViewVisibility(ResourceIds.container_week,weekTextVisibility);
      views.setViewVisibility(ResourceIds.container_event_details,container_event_details);
      views.setViewVisibility(
              ResourceIds.imageview_recurrence,
              item.getRRule() != null && !StringsKt.isBlank(item.getRRule()) ? View.VISIBLE : View.GONE
      );
      views.setViewVisibility(ResourceIds.container_day_with_background,useSmallDate);
      views.setViewVisibility(ResourceIds.root_background,showDetails);
      views.setViewVisibility(ResourceIds.root_background_day,dividerDayVisibility);
      views.setTextViewText(ResourceIds.textview_week_details,weekEnd);
      views.setTextViewText(ResourceIds.textview_title,item.getTitle());
      views.setTextViewText(ResourceIds.textview_date,newTimeRange);

      String dayNameFormat = dateNameFormat;

      int textViewDayIndex = ResourceIds.textview_day_name;
      dtStart = item.getDtStart();

      long startTime = (dtStart != null ? dtStart.longValue() : System.currentTimeMillis());
      views.setTextViewText(
              textViewDayIndex,
              ArrayHelper.formatDateText(dayNameFormat, startTime)
      );

      textViewDayIndex= ResourceIds.textview_day_index;
      dtStart = item.getDtStart();

      dayNameFormat = "dd";
      long date = (dtStart != null ? dtStart.longValue() : System.currentTimeMillis());
      views.setTextViewText(
              textViewDayIndex,
              ArrayHelper.formatDateText(dayNameFormat, date)
      );
      // setInt calls each target view's setColorFilter(int) by name, so every target must have
      // that method.
      String methodName = "setColorFilter";
      views.setInt(ResourceIds.root_background, methodName, item.getDisplayColor());
      views.setInt(ResourceIds.root_background_day, methodName, dividerDayColor);
      views.setInt(ResourceIds.no_events_today_background, methodName, dividerDayColor);
      views.setInt(ResourceIds.imageview_recurrence, methodName, eventTitleColor);
      views.setInt(ResourceIds.divider_week, methodName, CalendarRowColors.dividerColor(widgetConfiguration, colorScheme));
      views.setViewVisibility(ResourceIds.container_no_events,noEventsVisibility);
      views.setViewVisibility(ResourceIds.container_details,showDetails);

      Long eventId = item.getId();

      // The tap carries the event id under "calendar-event-id"; the host merges these extras into
      // the list's click template.
      Bundle extras = androidx.core.os.BundleKt.bundleOf(new Pair[]{(Pair)(new Pair("calendar-event-id", eventId))});
      Intent fillInIntent = new Intent();
      fillInIntent.putExtras(extras);

      views.setOnClickFillInIntent(ResourceIds.root_container, fillInIntent);

      return views;
    }
  }

  @Override
  public final int getViewTypeCount() {
    return 1;
  }

  @Override
  public final boolean hasStableIds() {
    // Ids come from getItemId, which returns event ids, so the host can match rows across reloads.
    return true;
  }

  @Override
  public final void onCreate() {
    this.loadEvents();
  }

  @Override
  public final void onDataSetChanged() {
    // Like onCreate, this reloads the whole list synchronously rather than patching it.
    this.loadEvents();
  }

  @Override
  public final void onDestroy() {
  }
}
