/*
 * Wraps the horizontal digital clock layout. It exposes three TextClock views for hour and
 * minutes, day, and month and year, along with the date image, background image and root
 * container. Both inflate overloads build the tree from the layout and pass the root to bind. bind
 * checks every required child before constructing, so callers can use each field without null
 * checks.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class HorizontalDigitalClockWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewDate;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextClock textclockDateDay;

  @NonNull
  public final TextClock textclockDateMonthYear;

  @NonNull
  public final TextClock textclockHourMinutes;

  /**
   * Private, so instances only come from bind after all six views are resolved.
   */
  private HorizontalDigitalClockWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewDate, @NonNull ImageView rootBackground,
      @NonNull RelativeLayout rootContainer, @NonNull TextClock textclockDateDay,
      @NonNull TextClock textclockDateMonthYear, @NonNull TextClock textclockHourMinutes) {
    this.rootView = rootView;
    this.imageviewDate = imageviewDate;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textclockDateDay = textclockDateDay;
    this.textclockDateMonthYear = textclockDateMonthYear;
    this.textclockHourMinutes = textclockHourMinutes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent for layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.horizontal_digital_clock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The order is date image, background, day, month-year, then hour and minutes. If the day
    // clock and the hour clock are both absent, the message names textclock_date_day, because id
    // is left at the first failure.
    missingId: {
      id = R.id.imageview_date;
      ImageView imageviewDate = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDate == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // The cast comes after the two images are found but before the clocks are looked up. A
      // non-RelativeLayout root therefore throws ClassCastException here, even if a later clock is
      // also missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textclock_date_day;
      TextClock textclockDateDay = ViewBindings.findChildViewById(rootView, id);
      if (textclockDateDay == null) {
        break missingId;
      }

      id = R.id.textclock_date_month_year;
      TextClock textclockDateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (textclockDateMonthYear == null) {
        break missingId;
      }

      id = R.id.textclock_hour_minutes;
      TextClock textclockHourMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textclockHourMinutes == null) {
        break missingId;
      }

      return new HorizontalDigitalClockWidgetBinding((RelativeLayout) rootView, imageviewDate,
          rootBackground, rootContainer, textclockDateDay, textclockDateMonthYear,
          textclockHourMinutes);
    }
    // Builds the message from the resource name of the id that failed, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
