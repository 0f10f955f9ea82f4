/*
 * Adapter that builds widget list rows, choosing layout and data binding by viewType. The list
 * constructor takes caller items for calendar events, daily and hourly forecasts or screen-time
 * entries. The second constructor fills its own list with seven weekday names for a header row.
 * getView inflates a row, finds each required child view, fills it with the item at the position
 * and tints it with textColor. When a child is missing, the row passes Preconditions2.fail a
 * message naming that view and returns null.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay;
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.calendar.CalendarEventItem;
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WidgetItemAdapter extends BaseAdapter {

    public final Context context;
    public final List<?> items;
    public final int textColor;
    /**
     * This holds a LayoutInflater from the list constructor and a lazy jr2 from the weekday
     * constructor. getView casts it according to viewType, so viewTypes 0 to 4 need the first
     * constructor and any other value needs the second, or the cast throws ClassCastException.
     */
    public final Object inflater;

    /**
     * Selects the branch in getCount and getView: 0 is calendar events, 1 and 2 are daily
     * forecasts, 3 is hourly forecasts, 4 is screen-time entries, and any other value is the
     * weekday header.
     */
    public final int viewType;

    /**
     * The list is stored as given; getView casts each element to the type its viewType expects.
     */
    public WidgetItemAdapter(Context context, List<?> items, int textColor, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.textColor = textColor;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Fixes viewType to 5, so every switch takes its default branch; kotlin.a.a wraps
     * SwitchingInvoker(1, this) into the value later read through jr2.getValue.
     */
    public WidgetItemAdapter(Context context, int textColor) {
        this.viewType = 5;
        this.context = context;
        this.textColor = textColor;
        this.items = new ArrayList();
        this.inflater = kotlin.a.a(new SwitchingInvoker(1, this));
        List list = this.items;
        ((ArrayList) list).clear();
        // Chinese gets a predefined list of day names, other languages the narrow names of the default locale
        List weekdayNames;
        if (l95.O(Locale.CHINA.getLanguage(), f03.a, true)) {
            weekdayNames = w60.a;
        } else {
            ArrayList days = w60.e();
            ArrayList names = new ArrayList(eg0.l0(days, 10));
            // Each DayOfWeek from w60.e() becomes its narrow name in w60.e() order; for example,
            // MONDAY gives "M" under an English default locale.
            for (DayOfWeek day : (ArrayList<DayOfWeek>) days) {
                names.add(day.getDisplayName(TextStyle.NARROW, Locale.getDefault()));
            }
            weekdayNames = names;
        }
        ((ArrayList) list).addAll(weekdayNames);
    }

    @Override
    public final int getCount() {
        // Types 0 to 4 report the size of the caller's list.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            default:
                // the weekday header always shows a full week
                return 7;
        }
    }

    @Override
    public final Object getItem(int i) {
        // Every viewType returns the element at i; an i outside the list throws
        // IndexOutOfBoundsException from List.get.
        switch (this.viewType) {
            case 1:
                return this.items.get(i);
            case 2:
                return this.items.get(i);
            case 3:
                return this.items.get(i);
            case 4:
                return this.items.get(i);
            default:
                return this.items.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself for every viewType.
        switch (this.viewType) {
            case 1:
                return i;
            case 2:
                return i;
            case 3:
                return i;
            case 4:
                return i;
            default:
                return i;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is never reused; each branch inflates a new row.
        switch (this.viewType) {
            case 0: {
                CalendarEventItem eventItem = (CalendarEventItem) this.items.get(i);
                View itemView = ((LayoutInflater) this.inflater).inflate(LayoutResources.item_calendar_daily_wide, viewGroup, false);
                // viewId always holds the id currently being looked up, so when a lookup returns
                // null, the failure message names that first missing view.
                int viewId = ResourceIds.container_event_details;
                // This lookup only checks that the details container exists; its view is not used
                // afterwards.
                if ((FrameLayout) UiUtils.findDescendantViewById(viewId, itemView) != null) {
                    viewId = ResourceIds.imageview_recurrence;
                    ImageView recurrenceView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                    if (recurrenceView != null) {
                        viewId = ResourceIds.root_background;
                        ImageView backgroundView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                        if (backgroundView != null) {
                            viewId = ResourceIds.textview_date;
                            TextView dateView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                            if (dateView != null) {
                                viewId = ResourceIds.textview_day;
                                TextView dayView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                                if (dayView != null) {
                                    viewId = ResourceIds.textview_title;
                                    TextView titleView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                                    if (titleView != null) {
                                        viewId = ResourceIds.textview_today_no_events;
                                        View noEventsView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                                        if (noEventsView != null) {
                                            LinearLayout eventLayout = (LinearLayout) itemView;
                                            // of2.s derives the tint for text and the recurrence
                                            // icon from the display color, while the background
                                            // below takes the raw display color.
                                            int eventColor = of2.s(eventItem.getDisplayColor());
                                            String rRule = eventItem.getRRule();
                                            // 0 and 8 are View.VISIBLE and View.GONE. The
                                            // recurrence icon shows only when rRule is non-null
                                            // and e95.f0(rRule) is false.
                                            recurrenceView.setVisibility(rRule != null && !e95.f0(rRule) ? 0 : 8);
                                            // The day label shows only on the first event of a
                                            // day.
                                            dayView.setVisibility(!eventItem.isFirstOfTheDay() ? 8 : 0);
                                            dateView.setText(t60.d(eventItem, this.context));
                                            // fall back to the location when the event has no title
                                            String titleText = "";
                                            String title = eventItem.getTitle();
                                            if (title != null || (title = eventItem.getEventLocation()) != null) {
                                                titleText = title;
                                            }
                                            titleView.setText(titleText);
                                            // An event row always hides the no-events text.
                                            noEventsView.setVisibility(8);
                                            dayView.setTextColor(this.textColor);
                                            dateView.setTextColor(eventColor);
                                            titleView.setTextColor(eventColor);
                                            recurrenceView.setColorFilter(eventColor);
                                            backgroundView.setColorFilter(eventItem.getDisplayColor());
                                            return eventLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing; null is returned after the call to
                // Preconditions2.fail.
                Preconditions2.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                return null;
            }
            case 1: {
                ForecastDay forecastDay = (ForecastDay) this.items.get(i);
                View itemView = ((LayoutInflater) this.inflater).inflate(LayoutResources.item_weather_daily_horizontal, viewGroup, false);
                int viewId = ResourceIds.imageview_icon;
                ImageView iconView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                if (iconView != null) {
                    viewId = ResourceIds.textview_dayname;
                    TextView dayNameView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                    if (dayNameView != null) {
                        viewId = ResourceIds.textview_temperature_max;
                        TextView maxTemperatureView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                        if (maxTemperatureView != null) {
                            viewId = ResourceIds.textview_temperature_min;
                            TextView minTemperatureView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                            if (minTemperatureView != null) {
                                LinearLayout rootLayout = (LinearLayout) itemView;
                                // Celsius is fixed for both temperatures; this branch reads no
                                // unit setting.
                                TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
                                iconView.setImageDrawable(forecastDay.getIcon().asDrawable(this.context));
                                String pattern = "EEEE";
                                // The timestamp is multiplied by 1000 before formatting with the
                                // full weekday pattern; for example, 86400 becomes 86400000.
                                long timestamp = forecastDay.getTimestamp() * 1000L;
                                dayNameView.setText(ArrayHelper.z(pattern, timestamp));
                                minTemperatureView.setText(SampleWeatherData.formatTemperature(forecastDay.getMinTemperature(temperatureUnit), temperatureUnit));
                                maxTemperatureView.setText(SampleWeatherData.formatTemperature(forecastDay.getMaxTemperature(temperatureUnit), temperatureUnit));
                                dayNameView.setTextColor(this.textColor);
                                minTemperatureView.setTextColor(this.textColor);
                                maxTemperatureView.setTextColor(this.textColor);
                                return rootLayout;
                            }
                        }
                    }
                }
                Preconditions2.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                return null;
            }
            case 2: {
                TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
                ForecastDay forecastDay = (ForecastDay) this.items.get(i);
                // The casts below use bd5 field t as the icon, v as the label, u as the
                // temperature and s as the root layout; case 3 reuses the same binding.
                bd5 binding = bd5.u((LayoutInflater) this.inflater, viewGroup);
                ((ImageView) binding.t).setImageDrawable(forecastDay.getIcon().asDrawable(this.context));
                TextView dayView = (TextView) binding.v;
                dayView.setText(ArrayHelper.z("EEE", forecastDay.getTimestamp() * 1000L));
                TextView temperatureView = (TextView) binding.u;
                // This compact cell shows only the daily maximum, in Celsius.
                temperatureView.setText(SampleWeatherData.formatTemperature(forecastDay.getMaxTemperature(temperatureUnit), temperatureUnit));
                dayView.setTextColor(this.textColor);
                temperatureView.setTextColor(this.textColor);
                LinearLayout rootLayout = (LinearLayout) binding.s;
                return rootLayout;
            }
            case 3: {
                TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
                ForecastHour forecastHour = (ForecastHour) this.items.get(i);
                bd5 binding = bd5.u((LayoutInflater) this.inflater, viewGroup);
                TextView temperatureView = (TextView) binding.u;
                TextView hourView = (TextView) binding.v;
                // A 24-hour device gets a two-digit hour such as "14"; other devices get a 12-hour
                // value with a marker, such as "02 PM".
                String pattern = DateFormat.is24HourFormat(this.context) ? "HH" : "hh a";
                ((ImageView) binding.t).setImageDrawable(forecastHour.getIcon().asDrawable(this.context));
                // ArrayHelper.A takes the timestamp first and the pattern second, the reverse of
                // the ArrayHelper.z order.
                hourView.setText(ArrayHelper.A(Long.valueOf(forecastHour.getTimestamp() * 1000L), pattern));
                temperatureView.setText(SampleWeatherData.formatTemperature(forecastHour.getTemperature(temperatureUnit), temperatureUnit));
                hourView.setTextColor(this.textColor);
                temperatureView.setTextColor(this.textColor);
                LinearLayout rootLayout = (LinearLayout) binding.s;
                return rootLayout;
            }
            case 4: {
                ScreenTimeItem screenTimeItem = (ScreenTimeItem) this.items.get(i);
                View itemView = ((LayoutInflater) this.inflater).inflate(LayoutResources.item_screentime_small, viewGroup, false);
                int viewId = ResourceIds.imageview_app_color_large;
                ImageView largeColorView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                if (largeColorView != null) {
                    viewId = ResourceIds.imageview_app_color_medium;
                    ImageView mediumColorView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                    if (mediumColorView != null) {
                        viewId = ResourceIds.imageview_app_color_small;
                        ImageView smallColorView = (ImageView) UiUtils.findDescendantViewById(viewId, itemView);
                        if (smallColorView != null) {
                            viewId = ResourceIds.textview_app_name;
                            TextView appNameView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                            if (appNameView != null) {
                                viewId = ResourceIds.textview_time;
                                TextView timeView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                                if (timeView != null) {
                                    LinearLayout rootLayout = (LinearLayout) itemView;
                                    // An app with no label shows an empty name.
                                    String appLabel = AppUtils.getAppLabel(this.context, screenTimeItem.a);
                                    String appName;
                                    if (appLabel != null) {
                                        appName = appLabel;
                                    } else {
                                        appName = "";
                                    }
                                    appNameView.setText(appName);
                                    timeView.setText(WidgetUtils.formatDuration(screenTimeItem.b));
                                    // Exactly one size marker shows in each of the first three
                                    // rows: large at position 0, medium at 1, small at 2. Rows
                                    // from position 3 on show none.
                                    largeColorView.setVisibility(i == 0 ? 0 : 8);
                                    mediumColorView.setVisibility(i == 1 ? 0 : 8);
                                    smallColorView.setVisibility(i != 2 ? 8 : 0);
                                    appNameView.setTextColor(this.textColor);
                                    // -1 is 0xFFFFFFFF, opaque white, so the duration does not
                                    // follow textColor.
                                    timeView.setTextColor(-1);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
                Preconditions2.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                return null;
            }
            default: {
                // The cast relies on the weekday constructor having filled items as an ArrayList.
                String dayName = (String) ((ArrayList) this.items).get(i);
                // The lazy inflater is resolved here on first use.
                View itemView = ((LayoutInflater) ((jr2) this.inflater).getValue()).inflate(LayoutResources.item_agenda_day_header, viewGroup, false);
                int viewId = ResourceIds.textview_day_name;
                TextView dayNameView = (TextView) UiUtils.findDescendantViewById(viewId, itemView);
                if (dayNameView != null) {
                    FrameLayout frameLayout = (FrameLayout) itemView;
                    dayNameView.setText(dayName);
                    dayNameView.setTextColor(this.textColor);
                    return frameLayout;
                }
                Preconditions2.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
                return null;
            }
        }
    }
}
