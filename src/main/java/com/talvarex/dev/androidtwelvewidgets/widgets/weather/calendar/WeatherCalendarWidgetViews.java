/*
 * Builds the weather calendar card as RemoteViews. createWidgetViews checks its arguments and
 * inflates the layout. For a positive height, it calls applyColors and then fills in the
 * temperature, conditions, weather icon and battery state. applyColors tints the backgrounds from
 * the palette, the battery views from the current battery color, and the text from the style and
 * palette. Each method reads battery data on its own, and toBitmap turns the weather icon into a
 * bitmap because RemoteViews cannot carry a Drawable.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.DrawableKt;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme;
import com.talvarex.dev.androidtwelvewidgets.domain.model.BatteryData;
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit;
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather;
import com.talvarex.dev.androidtwelvewidgets.utils.TemperatureFormatKt;

import unnamed.BatteryStatusHelper;
import unnamed.BatteryUtils;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.MigrationRecord;
import unnamed.PreviewSize;
import unnamed.ResourceIds;
import unnamed.StringResources;
import unnamed.WeatherViewStyle;

/**
 * The weather calendar widget's views (moved here from the grab-bag unnamed.ConfigFlag): the hour,
 * the date, today's weather and the battery in one card.
 */
public final class WeatherCalendarWidgetViews {
    /**
     * Builds the weather, battery and calendar widget in one RemoteViews.
     */
    public static RemoteViews createWidgetViews(
            Context context, PreviewSize previewSize, MigrationRecord style, ColorScheme palette, Weather weather) {
        // Each getClass() call throws NullPointerException on a null argument before any view is
        // built.
        previewSize.getClass();
        style.getClass();
        palette.getClass();
        weather.getClass();
        // Inflated before the height check, so even a zero-height preview gets a valid layout to
        // show.
        RemoteViews rv = new RemoteViews(context.getPackageName(), LayoutResources.weather_calendar_widget);
        int height = previewSize.getHeight();
        // With no usable height, the bare layout is returned without colors, text or images.
        if (height <= 0) return rv;
        String string = style.getTemperatureUnit();
        // The same resolved unit drives both the temperature value and its formatting, so number
        // and symbol agree.
        TemperatureUnit unit = TemperatureUnit.Companion.fromCode(string);
        // Colors go on first. The text calls below only set content, so all their colors come from
        // here.
        applyColors(context, rv, palette, style);
        int temperatureViewId = ResourceIds.textview_current_temperature;
        int temperatureFormatId = StringResources.current_temperature;
        // formatTemperature turns the value in the resolved unit into text, which then fills the
        // placeholder of current_temperature.
        rv.setTextViewText(temperatureViewId, context.getString(
                temperatureFormatId,
                TemperatureFormatKt.formatTemperature(weather.getTemperature(unit), unit)
        ));
        rv.setTextViewText(ResourceIds.textview_conditions, weather.getCondition());
        // Drawn at the icon's intrinsic size through toBitmap below, because this call takes a
        // bitmap, not a Drawable.
        rv.setImageViewBitmap(ResourceIds.imageview_weather,
                toBitmap(weather.getIcon().asDrawable(context)));
        // Read once for the icon, label and level. applyColors, called above, made its own read
        // for the tints.
        BatteryData data = BatteryUtils.getBatteryData(context);
        boolean isCharging = BatteryStatusHelper.INSTANCE.isCharging(data);
        // Charging takes precedence over a low level; otherwise level 10 gets the low icon and
        // level 11 the normal one.
        int batteryIcon = isCharging ? DrawableIds.ic_battery_charging
                : data.getLevel() <= 10 ? DrawableIds.ic_charge_low
                : DrawableIds.ic_mobile_2;
        rv.setImageViewResource(ResourceIds.imageview_battery_status, batteryIcon);
        // The label follows the same isCharging flag as the icon, so the two always agree.
        rv.setTextViewText(ResourceIds.textview_battery_level_label,
                context.getString(isCharging ? R.string.battery_charging : R.string.battery_discharging)
        );
        // Shown as a whole percentage, e.g. level 57 gives "57%".
        rv.setTextViewText(ResourceIds.textview_battery_level_value, data.getLevel() + "%");
        return rv;
    }

    /**
     * setInt calls the named method on each target view by reflection, so every view tinted here
     * must support setColorFilter(int).
     */
    public static void applyColors(
            Context context, RemoteViews rv, ColorScheme palette, MigrationRecord style) {
        // Each layer gets its own palette role: background for the root, surface for the two side
        // panels and primary for the day block.
        rv.setInt(ResourceIds.root_background, "setColorFilter",
                WeatherViewStyle.background(palette)
        );
        rv.setInt(ResourceIds.root_background_left, "setColorFilter",
                WeatherViewStyle.surface(palette)
        );
        rv.setInt(ResourceIds.root_background_right, "setColorFilter",
                WeatherViewStyle.surface(palette)
        );
        rv.setInt(ResourceIds.root_background_day, "setColorFilter",
                WeatherViewStyle.primary(palette)
        );
        // One battery color tints the status icon directly and, through toBackgroundTint, the
        // battery background.
        BatteryData data = BatteryUtils.getBatteryData(context);
        rv.setInt(ResourceIds.imageview_battery_status, "setColorFilter",
                BatteryStatusHelper.INSTANCE.colorFor(data, context)
        );
        rv.setInt(ResourceIds.root_background_battery, "setColorFilter",
                WeatherViewStyle.backgroundTint(BatteryStatusHelper.INSTANCE.colorFor(data, context))
        );
        // Throws NullPointerException for a null style before any text color is set.
        style.getClass();
        // Both values come from the same call with the same palette, so primary and secondary text
        // share one color.
        int primary = WeatherViewStyle.textColor(style, palette);
        int secondary = WeatherViewStyle.textColor(style, palette);
        // Primary text covers the hour, the conditions and the temperature.
        rv.setTextColor(ResourceIds.textview_time_hour, primary);
        rv.setTextColor(ResourceIds.textview_conditions, primary);
        rv.setTextColor(ResourceIds.textview_current_temperature, primary);
        // Day of month uses onPrimary to match the day background tinted with primary above.
        rv.setTextColor(ResourceIds.textview_day_of_month, WeatherViewStyle.onPrimary(palette));
        // Secondary text covers the weekday, the month and year, and both battery texts.
        rv.setTextColor(ResourceIds.textview_day_of_week, secondary);
        rv.setTextColor(ResourceIds.textview_month_year, secondary);
        rv.setTextColor(ResourceIds.textview_battery_level_value, secondary);
        rv.setTextColor(ResourceIds.textview_battery_level_label, secondary);
    }

    /** The icon at its own size (toBitmap's defaults, which javac cannot reach). */
    private static Bitmap toBitmap(Drawable drawable) {
        // Passing the intrinsic width and height with a null config keeps the icon's own pixel
        // size.
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
