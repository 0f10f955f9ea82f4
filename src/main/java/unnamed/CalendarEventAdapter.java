/*
 * Backs a calendar list with one of three row layouts chosen by viewType: 0 is a compact daily
 * row, 1 a timeline row with a dot and connecting lines, and any other value a large row with day
 * and week headers. For each position, getView inflates that layout, checks that every required
 * child view exists, then fills time, title, colors and visibility from the CalendarEventItem at
 * that position. Count, item and id come straight from the events list whatever the type. A
 * missing child view raises NullPointerException naming its resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;
import com.talvarex.dev.androidtwelvewidgets.utils.DateKt;

import java.util.List;

import kotlin.text.StringsKt;

public final class CalendarEventAdapter extends BaseAdapter {
   /**
    * Used for the 24-hour setting, string resources and creating the inflater.
    */
   public final Context context;
   public final LayoutInflater inflater;
   /**
    * Holds CalendarEventItem objects; getView casts each element, so any other type fails there.
    * The constructor stores the list as given and each call reads it, so later changes show up on
    * the next getCount and getView.
    */
   public final List events;
   /**
    * Selects the layout in getView: 0, 1, or any other value for the large row.
    */
   public final int viewType;

   @Override
   public final int getCount() {
      // Every branch returns the list size, so the count does not depend on viewType.
      switch (this.viewType) {
         case 0:
            return this.events.size();
         case 1:
            return this.events.size();
         default:
            return this.events.size();
      }
   }

   @Override
   public final Object getItem(int position) {
      // A position outside the list fails with the list's IndexOutOfBoundsException.
      switch (this.viewType) {
         case 0:
            return this.events.get(position);
         case 1:
            return this.events.get(position);
         default:
            return this.events.get(position);
      }
   }

   @Override
   public final long getItemId(int position) {
      // The id is the position itself in all branches, so ids shift when events are inserted or
      // removed.
      long id;
      switch (this.viewType) {
         case 0:
            id = (long)position;
            break;
         case 1:
            id = (long)position;
            break;
         default:
            id = (long)position;
      }

      return id;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      // Each case inflates a new row with attachToRoot false, so the layout gets the parent's
      // params but is returned for the list to add rather than attached.
      switch (this.viewType) {
         case 0: {
            // The item is read before inflating, so a bad position fails before any view is built.
            CalendarEventItem item = (CalendarEventItem)this.events.get(position);
            View root = this.inflater.inflate(LayoutResources.item_calendar_daily_small, parent, false);
            // id always holds the last resource looked up, so the exception at the end names the
            // first child that was missing.
            int id = ResourceIds.imageview_recurrence;
            ImageView recurrenceView = (ImageView)ViewBindings.findChildViewById(root, id);
            // The lookups are nested so the first null stops the chain; the compact row needs the
            // recurrence icon, background image, date and title.
            if (recurrenceView != null) {
               id = ResourceIds.root_background;
               ImageView backgroundView = (ImageView)ViewBindings.findChildViewById(root, id);
               if (backgroundView != null) {
                  id = ResourceIds.textview_date;
                  TextView dateView = (TextView)ViewBindings.findChildViewById(root, id);
                  if (dateView != null) {
                     id = ResourceIds.textview_title;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(root, id);
                     if (titleView != null) {
                        // The root itself is the FrameLayout returned as the row.
                        FrameLayout layout = (FrameLayout)root;
                        // The clock follows the device setting, for example 14:05 versus 02:05 PM.
                        String pattern = DateFormat.is24HourFormat(this.context) ? "HH:mm" : "hh:mm a";
                        String time;
                        // All-day events show a string resource instead of times; recurring events
                        // format start and end with formattedTime, and one-off events use
                        // formattedTimeWithDayRoll.
                        if (item.getAllDay()) {
                           time = this.context.getString(StringResources.all_day_event);
                        } else {
                           String rRule = item.getRRule();
                           // A blank rule counts as no rule, so a rule made only of spaces is
                           // treated as one-off.
                           if (rRule != null && !StringsKt.isBlank(rRule)) {
                              time = DateKt.formattedTime(item.getDtStart(), pattern) + " - " + DateKt.formattedTime(item.getDtEnd(), pattern);
                           } else {
                              time = DateKt.formattedTimeWithDayRoll(item.getDtStart(), pattern) + " - " + DateKt.formattedTimeWithDayRoll(item.getDtEnd(), pattern);
                           }
                        }

                        // The rule is read again here: a non-blank rule both selects the time
                        // format above and shows the icon.
                        String rRule = item.getRRule();
                        int recurrenceVisibility;
                        if (rRule != null && !StringsKt.isBlank(rRule)) {
                           // One-off events get GONE below, so the recurrence icon takes no space
                           // for them.
                           recurrenceVisibility = View.VISIBLE;
                        } else {
                           recurrenceVisibility = View.GONE;
                        }

                        recurrenceView.setVisibility(recurrenceVisibility);
                        dateView.setText(time);
                        String title = item.getTitle();
                        // The title falls back to the location and then to an empty string, so the
                        // text view never receives null.
                        if (title == null) {
                           title = item.getEventLocation();
                           if (title == null) {
                              title = "";
                           }
                        }

                        titleView.setText(title);
                        // Text and the recurrence icon take CalendarRowColors.getContrastingColor
                        // of the event color, while the background image takes the event color
                        // itself, so the foreground color is derived from the background's.
                        dateView.setTextColor(CalendarRowColors.getContrastingColor(item.getDisplayColor()));
                        titleView.setTextColor(CalendarRowColors.getContrastingColor(item.getDisplayColor()));
                        recurrenceView.setColorFilter(CalendarRowColors.getContrastingColor(item.getDisplayColor()));
                        // ImageView.setColorFilter with a plain color uses source-atop mode, so
                        // the image keeps its shape but takes the event color.
                        backgroundView.setColorFilter(item.getDisplayColor());
                        return layout;
                     }
                  }
               }
            }

            // Reached only when a lookup above returned null; getResourceName turns the stored id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
         }
         case 1: {
            CalendarEventItem item = (CalendarEventItem)this.events.get(position);
            View root = this.inflater.inflate(LayoutResources.item_calendar_timeline_event, parent, false);
            int id = ResourceIds.imageview_dot;
            // Timeline rows need the dot, bottom line, top line, date, header day and title,
            // checked in that order.
            ImageView dotView = (ImageView)ViewBindings.findChildViewById(root, id);
            if (dotView != null) {
               id = ResourceIds.imageview_line_bottom;
               ImageView lineBottomView = (ImageView)ViewBindings.findChildViewById(root, id);
               if (lineBottomView != null) {
                  id = ResourceIds.imageview_line_top;
                  ImageView lineTopView = (ImageView)ViewBindings.findChildViewById(root, id);
                  if (lineTopView != null) {
                     // The root of this layout is a LinearLayout rather than a FrameLayout.
                     LinearLayout layout = (LinearLayout)root;
                     id = ResourceIds.textview_date;
                     TextView dateView = (TextView)ViewBindings.findChildViewById(root, id);
                     if (dateView != null) {
                        id = ResourceIds.textview_header_day;
                        // The header day view is only checked for presence and never filled here.
                        if ((TextView)ViewBindings.findChildViewById(root, id) != null) {
                           id = ResourceIds.textview_title;
                           TextView titleView = (TextView)ViewBindings.findChildViewById(root, id);
                           if (titleView != null) {
                              // Unlike the other two layouts, the time text comes from
                              // CalendarEventUtil.formatTimeRange rather than from the all-day and
                              // recurrence branches.
                              dateView.setText(CalendarEventUtil.formatTimeRange(item, this.context));
                              // The title falls back the same way: title, then location, then an
                              // empty string.
                              String title = item.getTitle();
                              if (title == null) {
                                 title = item.getEventLocation();
                                 if (title == null) {
                                    title = "";
                                 }
                              }

                              titleView.setText(title);
                              // Here the text takes the event color directly rather than a
                              // contrasting one, and this layout looks up no background image.
                              dateView.setTextColor(item.getDisplayColor());
                              titleView.setTextColor(item.getDisplayColor());
                              // The lines and dot are tinted with CalendarDayColors.withAlpha of
                              // the event color and 0.75F, with a new ColorStateList built for
                              // each view.
                              ColorStateList tint = ColorStateList.valueOf(CalendarDayColors.withAlpha(item.getDisplayColor(), 0.75F));
                              lineTopView.setImageTintList(tint);
                              tint = ColorStateList.valueOf(CalendarDayColors.withAlpha(item.getDisplayColor(), 0.75F));
                              lineBottomView.setImageTintList(tint);
                              tint = ColorStateList.valueOf(CalendarDayColors.withAlpha(item.getDisplayColor(), 0.75F));
                              dotView.setImageTintList(tint);
                              // INVISIBLE: the top line hides on a day's first event and the bottom
                              // line on its last, while both keep their space so the dot stays in
                              // line.
                              lineTopView.setVisibility(item.isFirstOfTheDay() ? View.INVISIBLE : View.VISIBLE);
                              lineBottomView.setVisibility(item.isLastOfDay() ? View.INVISIBLE : View.VISIBLE);
                              return layout;
                           }
                        }
                     }
                  }
               }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
         }
         default: {
            CalendarEventItem item = (CalendarEventItem)this.events.get(position);
            // The large row checks several views that it never changes (day container, details,
            // event details, week divider, no-events background, day background); they only have
            // to exist.
            View root = this.inflater.inflate(LayoutResources.item_calendar_big_event, parent, false);
            int id = ResourceIds.container_day;
            if ((LinearLayout)ViewBindings.findChildViewById(root, id) != null) {
               id = ResourceIds.container_day_with_background;
               FrameLayout dayBackgroundContainer = (FrameLayout)ViewBindings.findChildViewById(root, id);
               if (dayBackgroundContainer != null) {
                  id = ResourceIds.container_details;
                  if ((LinearLayout)ViewBindings.findChildViewById(root, id) != null) {
                     id = ResourceIds.container_event_details;
                     if ((LinearLayout)ViewBindings.findChildViewById(root, id) != null) {
                        id = ResourceIds.container_no_events;
                        FrameLayout noEventsContainer = (FrameLayout)ViewBindings.findChildViewById(root, id);
                        if (noEventsContainer != null) {
                           id = ResourceIds.container_week;
                           LinearLayout weekContainer = (LinearLayout)ViewBindings.findChildViewById(root, id);
                           if (weekContainer != null) {
                              id = ResourceIds.divider_week;
                              if ((ImageView)ViewBindings.findChildViewById(root, id) != null) {
                                 id = ResourceIds.imageview_recurrence;
                                 ImageView recurrenceView = (ImageView)ViewBindings.findChildViewById(root, id);
                                 if (recurrenceView != null) {
                                    id = ResourceIds.no_events_today_background;
                                    if ((ImageView)ViewBindings.findChildViewById(root, id) != null) {
                                       id = ResourceIds.root_background;
                                       ImageView backgroundView = (ImageView)ViewBindings.findChildViewById(root, id);
                                       if (backgroundView != null) {
                                          id = ResourceIds.root_background_day;
                                          if ((ImageView)ViewBindings.findChildViewById(root, id) != null) {
                                             LinearLayout layout = (LinearLayout)root;
                                             id = ResourceIds.textview_date;
                                             TextView dateView = (TextView)ViewBindings.findChildViewById(root, id);
                                             if (dateView != null) {
                                                id = ResourceIds.textview_day_index;
                                                TextView dayIndexView = (TextView)ViewBindings.findChildViewById(root, id);
                                                if (dayIndexView != null) {
                                                   id = ResourceIds.textview_day_name;
                                                   TextView dayNameView = (TextView)ViewBindings.findChildViewById(root, id);
                                                   if (dayNameView != null) {
                                                      id = ResourceIds.textview_no_events;
                                                      if ((TextView)ViewBindings.findChildViewById(root, id) != null) {
                                                         id = ResourceIds.textview_title;
                                                         TextView titleView = (TextView)ViewBindings.findChildViewById(root, id);
                                                         if (titleView != null) {
                                                            id = ResourceIds.textview_week_details;
                                                            TextView weekDetailsView = (TextView)ViewBindings.findChildViewById(root, id);
                                                            if (weekDetailsView != null) {
                                                               // The time text follows the same three-way rule as
                                                               // the compact row.
                                                               String pattern = DateFormat.is24HourFormat(this.context) ? "HH:mm" : "hh:mm a";
                                                               String time;
                                                               if (item.getAllDay()) {
                                                                  time = this.context.getString(StringResources.all_day_event);
                                                               } else {
                                                                  String rRule = item.getRRule();
                                                                  if (rRule != null && !StringsKt.isBlank(rRule)) {
                                                                     time = DateKt.formattedTime(item.getDtStart(), pattern) + " - " + DateKt.formattedTime(item.getDtEnd(), pattern);
                                                                  } else {
                                                                     time = DateKt.formattedTimeWithDayRoll(item.getDtStart(), pattern) + " - " + DateKt.formattedTimeWithDayRoll(item.getDtEnd(), pattern);
                                                                  }
                                                               }

                                                               String rRule = item.getRRule();
                                                               // The recurrence icon shows only for a non-blank
                                                               // rule, and GONE frees its space otherwise.
                                                               int recurrenceVisibility = rRule != null && !StringsKt.isBlank(rRule) ? View.VISIBLE : View.GONE;
                                                               // The day badge is INVISIBLE rather than GONE on
                                                               // later events of the same day, so it still takes up
                                                               // its space on those rows.
                                                               int dayVisibility = item.isFirstOfTheDay() ? View.VISIBLE : View.INVISIBLE;
                                                               // Only the topmost row, when it starts its day, gets
                                                               // the five-letter EEEEE pattern; every other row
                                                               // uses EEE.
                                                               String dayPattern = position == 0 && item.isFirstOfTheDay() ? "EEEEE" : "EEE";
                                                               // The week header shows only on the first event of a
                                                               // day that ArrayHelper.isFirstDayOfWeek accepts. The
                                                               // week number, weekStart and weekEnd below are
                                                               // computed under that same test and otherwise stay 0
                                                               // and empty.
                                                               int weekVisibility = ArrayHelper.isFirstDayOfWeek(item.getDtStart()) && item.isFirstOfTheDay() ? View.VISIBLE : View.GONE;
                                                               int week;
                                                               if (ArrayHelper.isFirstDayOfWeek(item.getDtStart()) && item.isFirstOfTheDay()) {
                                                                  Long dtStart = item.getDtStart();
                                                                  // A null start falls back to the current time, as it
                                                                  // also does for the day name and day number below.
                                                                  week = ArrayHelper.toWeekNumber(dtStart != null ? dtStart.longValue() : System.currentTimeMillis());
                                                               } else {
                                                                  week = 0;
                                                               }

                                                               String weekStart;
                                                               if (ArrayHelper.isFirstDayOfWeek(item.getDtStart()) && item.isFirstOfTheDay()) {
                                                                  // getWeekStart and getWeekEnd take the week number
                                                                  // computed above, and the result goes through
                                                                  // formatDate's one-argument form.
                                                                  weekStart = ArrayHelper.formatDate(ArrayHelper.getWeekStart(week));
                                                               } else {
                                                                  weekStart = "";
                                                               }

                                                               String weekEnd;
                                                               if (ArrayHelper.isFirstDayOfWeek(item.getDtStart()) && item.isFirstOfTheDay()) {
                                                                  weekEnd = ArrayHelper.formatDate(ArrayHelper.getWeekEnd(week));
                                                               } else {
                                                                  weekEnd = "";
                                                               }

                                                               // Built even when the header is hidden; in that case
                                                               // it reads "Week 0,  - " with both dates empty.
                                                               String weekDetails = "Week " + week + ", " + weekStart + " - " + weekEnd;
                                                               recurrenceView.setVisibility(recurrenceVisibility);
                                                               dayBackgroundContainer.setVisibility(dayVisibility);
                                                               weekContainer.setVisibility(weekVisibility);
                                                               // This adapter never shows the no-events
                                                               // placeholder, so it is hidden on every large row.
                                                               noEventsContainer.setVisibility(View.GONE);
                                                               Long dtStart = item.getDtStart();
                                                               // The day name uses the pattern chosen above and the
                                                               // item's start time.
                                                               dayNameView.setText(ArrayHelper.formatDate(dayPattern, dtStart != null ? dtStart.longValue() : System.currentTimeMillis()));
                                                               Long dayStart = item.getDtStart();
                                                               dayIndexView.setText(ArrayHelper.formatDate("d", dayStart != null ? dayStart.longValue() : System.currentTimeMillis()));
                                                               // The week text is always set but is seen only when
                                                               // the week container is visible.
                                                               weekDetailsView.setText(weekDetails);
                                                               dateView.setText(time);
                                                               String title = item.getTitle();
                                                               if (title == null) {
                                                                  title = item.getEventLocation();
                                                                  if (title == null) {
                                                                     title = "";
                                                                  }
                                                               }

                                                               titleView.setText(title);
                                                               // The event color is read once and reused for every
                                                               // tint on this row.
                                                               int displayColor = item.getDisplayColor();
                                                               dateView.setTextColor(ContrastingKt.contrasting(displayColor));
                                                               titleView.setTextColor(CalendarRowColors.getContrastingColor(displayColor));
                                                               dateView.setTextColor(CalendarRowColors.getContrastingColor(displayColor));
                                                               recurrenceView.setColorFilter(CalendarRowColors.getContrastingColor(displayColor));
                                                               // As in the compact row, the background gets the
                                                               // event color and the foreground its contrasting
                                                               // color.
                                                               backgroundView.setColorFilter(displayColor);
                                                               return layout;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // The same lookup-failure path as the other layouts, naming whichever view id was
            // checked last.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
         }
      }
   }

   /**
    * Every branch stores the same context and list and a LayoutInflater built from the context;
    * viewType is assigned first because the switch reads the field.
    */
   public CalendarEventAdapter(Context context, List events, int viewType) {
      this.viewType = viewType;
      switch (this.viewType) {
         case 1:
            this.context = context;
            this.events = events;
            this.inflater = LayoutInflater.from(context);
            break;
         case 2:
            this.context = context;
            this.events = events;
            this.inflater = LayoutInflater.from(context);
            break;
         default:
            this.context = context;
            this.events = events;
            this.inflater = LayoutInflater.from(context);
      }

   }
}
