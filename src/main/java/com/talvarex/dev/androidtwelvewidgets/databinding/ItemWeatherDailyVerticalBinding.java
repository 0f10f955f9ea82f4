/*
 * Binds the item_weather_daily_vertical layout: a LinearLayout root with an icon, a day-name text
 * and a single temperature text. Callers reach bind through either inflate overload or call it
 * directly on an existing view. Each child is resolved by id before construction, and a missing
 * one raises NullPointerException with its resource name, so a returned binding never has a null
 * field.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class ItemWeatherDailyVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final TextView textviewDayname;

  @NonNull
  public final TextView textviewTemperature;

  private ItemWeatherDailyVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewIcon, @NonNull TextView textviewDayname,
      @NonNull TextView textviewTemperature) {
    this.rootView = rootView;
    this.imageviewIcon = imageviewIcon;
    this.textviewDayname = textviewDayname;
    this.textviewTemperature = textviewTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherDailyVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherDailyVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only when attachToRoot is false, so the attach step is done
    // by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_weather_daily_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherDailyVerticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the id of the most recent lookup when break jumps past the return. For
    // example, with the icon and day name present but textview_temperature absent, the exception
    // message reports textview_temperature.
    missingId: {
      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.textview_dayname;
      TextView textviewDayname = ViewBindings.findChildViewById(rootView, id);
      if (textviewDayname == null) {
        break missingId;
      }

      id = R.id.textview_temperature;
      TextView textviewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperature == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown here.
      return new ItemWeatherDailyVerticalBinding((LinearLayout) rootView, imageviewIcon,
          textviewDayname, textviewTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
