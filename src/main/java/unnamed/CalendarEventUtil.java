/*
 * Static helpers for calendar events: fixed preview events, a blank default event, local start and
 * end dates, same-day checks and a human-readable time range. Date helpers convert epoch millis
 * through the device's default zone. formatTimeRange picks its text by event kind: all-day, the
 * first or last piece of a split event, or a plain event.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CalendarEventUtil {
   /**
    * Three preview events whose times are fixed when the class loads: now to 30 minutes later, one
    * to two hours ahead, and 48 hours to 48 hours 10 minutes ahead.
    */
   public static final List<CalendarEventItem> sampleEvents = (List)kotlin.collections.CollectionsKt.listOf((CalendarEventItem[])(new CalendarEventItem[]{
      new CalendarEventItem(
         0L,
         "Meeting",
         null,
         null,
         System.currentTimeMillis(),
         System.currentTimeMillis() + 1800000L,
         null,
         false,
         1,
         null,
         Color.parseColor("#098557"),
         true,
         "UTC",
         0L,
         true,
         false,
         false,
         true
      ), new CalendarEventItem(
         1L,
         "Demo",
         null,
         null,
         System.currentTimeMillis() + 3600000L,
         System.currentTimeMillis() + 7200000L,
         null,
         false,
         1,
         "WEEKLY",
         Color.parseColor("#FF4747"),
         true,
         "UTC",
         0L,
         false,
         false,
         false,
         false
      ), new CalendarEventItem(
         2L,
         "Party",
         null,
         null,
         System.currentTimeMillis() + 172800000L,
         System.currentTimeMillis() + 173400000L,
         null,
         false,
         1,
         "WEEKLY",
         Color.parseColor("#FF4747"),
         true,
         "UTC",
         0L,
         false,
         true,
         false,
         false
      )
   }));

   /**
    * The current UTC wall time is reattached to the UTC zone, so the epoch millis equal the
    * current instant.
    */
   public static final CalendarEventItem newDefaultEvent() {
      long now = ZonedDateTime.of(LocalDateTime.now(ZoneOffset.UTC), ZoneId.of("UTC"))
         .toInstant()
         .toEpochMilli();
      // Long.MAX_VALUE is used as the id, and the event spans 30 minutes (1,800,000 ms) from now.
      return new CalendarEventItem(
         Long.MAX_VALUE,
         null,
         null,
         null,
         now,
         now + 1800000L,
         null,
         true,
         null,
         null,
         0,
         false,
         "UTC",
         0L,
         true,
         true,
         true,
         false
      );
   }

   public static final LocalDate endDateOf(CalendarEventItem event) {
      // Uses the device zone, including daylight saving, so the date matches the local calendar
      // date.
      ZoneId offset = ZoneId.systemDefault();
      // A missing end falls back to epoch 0, which becomes 1970-01-01, or 1969-12-31 in zones west
      // of UTC.
      Long dtEnd = event.getDtEnd();
      return Instant.ofEpochMilli(dtEnd != null ? dtEnd.longValue() : 0L).atZone(offset).toLocalDate();
   }

   public static final LocalDate startDateOf(CalendarEventItem event) {
      ZoneId offset = ZoneId.systemDefault();
      // The same fallback to epoch 0 applies when the start is missing.
      Long dtStart = event.getDtStart();
      return Instant.ofEpochMilli(dtStart != null ? dtStart.longValue() : 0L).atZone(offset).toLocalDate();
   }

   public static String formatTimeRange(CalendarEventItem event, Context context) {
      ZoneId zoneId = ZoneId.systemDefault();
      Long start = event.getDtStart();
      // A missing start falls back to the current time.
      Instant dtStart = Instant.ofEpochMilli(start != null ? start.longValue() : System.currentTimeMillis());
      LocalDateTime today = LocalDateTime.now();
      LocalDateTime eventDate = dtStart.atZone(zoneId).toLocalDateTime();
      java.util.Objects.equals(today.truncatedTo(ChronoUnit.DAYS), eventDate.truncatedTo(ChronoUnit.DAYS));
      // The device's 24-hour setting picks the pattern, so 14:05 prints as "14:05" or as "02:05
      // PM".
      SimpleDateFormat timeFormat = DateFormat.is24HourFormat(context)
         ? new SimpleDateFormat("HH:mm", Locale.getDefault())
         : new SimpleDateFormat("hh:mm aa", Locale.getDefault());
      SimpleDateFormat simpleDateFormat = DateFormat.is24HourFormat(context)
         ? new SimpleDateFormat("HH:mm", Locale.getDefault())
         : new SimpleDateFormat("hh:mm aa", Locale.getDefault());
      boolean allDay = event.getAllDay();
      // All-day events return the localized all-day text before any time is formatted.
      if (allDay) {
         return context.getString(StringResources.all_day_event);
      }
      String endText = null;
      if (!allDay) {
         if (event.isSplitFirst()) {
            if (event.getDtStart() != null) {
               simpleDateFormat.setTimeZone(TimeZone.getDefault());
               // SimpleDateFormat accepts a boxed Long as epoch millis, so the start time is
               // printed directly.
               endText = simpleDateFormat.format(event.getDtStart());
            }
            // The first piece of a split event shows only its start time.
            return String.valueOf(endText);
         } else if (event.isSplitLast()) {
            if (event.getDtEnd() != null) {
               simpleDateFormat.setTimeZone(TimeZone.getDefault());
               endText = simpleDateFormat.format(event.getDtEnd());
            }
            // The last piece of a split event shows its end time inside the localized "until"
            // text.
            return context.getString(StringResources.calendar_event_until, endText);
         } else {
            String startText;
            if (event.getDtStart() == null) {
               startText = null;
            } else {
               timeFormat.setTimeZone(TimeZone.getDefault());
               startText = timeFormat.format(event.getDtStart());
            }
            if (event.getDtEnd() != null) {
               timeFormat.setTimeZone(TimeZone.getDefault());
               endText = timeFormat.format(event.getDtEnd());
            }
            // Unsplit events read as "start - end", for example "09:00 - 09:30".
            return startText + " - " + endText;
         }
      }
      throw new IllegalStateException();
   }

   public static final boolean isSameDay(CalendarEventItem thisEvent, CalendarEventItem other) {
      // Compares start dates only. A zero day gap means the same calendar date in the device zone,
      // so argument order does not matter.
      return ChronoUnit.DAYS.between(startDateOf(other), startDateOf(thisEvent)) == 0L;
   }
}
