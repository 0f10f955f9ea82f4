/*
 * Holds typed references to the views of the wide weather layout that shows both a daily and an
 * hourly forecast, so callers reach each view through a field instead of repeated id lookups.
 * Callers either inflate the layout, which then passes the new root to bind, or pass an already
 * inflated root to bind directly. bind resolves each required child by id in a fixed order and
 * builds the instance only once all of them are found; the first one missing stops it with an
 * exception naming that id. Every field is final and set once in the private constructor, so an
 * instance refers to one complete view tree.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * The fields after rootView mirror views of the layout by id; rootContainer is not a separate
 * child but the root itself.
 */
public final class WeatherWideDailyAndHourlyWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as rootContainer, so both fields
   * name one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerDailyForecast;

  @NonNull
  public final LinearLayout containerExtremeTemperatures;

  @NonNull
  public final ImageView imageviewDividerTemp;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final GridView listviewDaily;

  @NonNull
  public final GridView listviewHourly;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rootBackground;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView textviewConditions;

  @NonNull
  public final TextView textviewLocation;

  @NonNull
  public final TextView textviewTemperature;

  @NonNull
  public final TextView textviewTemperatureMax;

  @NonNull
  public final TextView textviewTemperatureMin;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private WeatherWideDailyAndHourlyWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerDailyForecast,
      @NonNull LinearLayout containerExtremeTemperatures,
      @NonNull ImageView imageviewDividerTemp, @NonNull ImageView imageviewIcon,
      @NonNull GridView listviewDaily, @NonNull GridView listviewHourly,
      @NonNull ProgressBar loading, @NonNull ImageView rootBackground,
      @NonNull FrameLayout rootContainer, @NonNull TextView textviewConditions,
      @NonNull TextView textviewLocation, @NonNull TextView textviewTemperature,
      @NonNull TextView textviewTemperatureMax, @NonNull TextView textviewTemperatureMin) {
    this.rootView = rootView;
    this.containerDailyForecast = containerDailyForecast;
    this.containerExtremeTemperatures = containerExtremeTemperatures;
    this.imageviewDividerTemp = imageviewDividerTemp;
    this.imageviewIcon = imageviewIcon;
    this.listviewDaily = listviewDaily;
    this.listviewHourly = listviewHourly;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewConditions = textviewConditions;
    this.textviewLocation = textviewLocation;
    this.textviewTemperature = textviewTemperature;
    this.textviewTemperatureMax = textviewTemperatureMax;
    this.textviewTemperatureMin = textviewTemperatureMin;
  }

  /**
   * This is the outermost FrameLayout of the layout, the view to attach to a parent or to hand
   * back to bind later.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static WeatherWideDailyAndHourlyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWideDailyAndHourlyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.weather_wide_daily_and_hourly_widget, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a caller-supplied one, so a layout
    // lacking any required id fails here.
    return bind(root);
  }

  /**
   * Finds each required child inside rootView and returns a binding, or throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static WeatherWideDailyAndHourlyWidgetBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, id still
    // names the view that was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the return and falling through
    // to the error path. Lookups run in a fixed order, so if both listview_daily and
    // listview_hourly are absent, only listview_daily is reported.
    missingId: {
      id = R.id.container_daily_forecast;
      FrameLayout containerDailyForecast = ViewBindings.findChildViewById(rootView, id);
      if (containerDailyForecast == null) {
        break missingId;
      }

      id = R.id.container_extreme_temperatures;
      LinearLayout containerExtremeTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (containerExtremeTemperatures == null) {
        break missingId;
      }

      id = R.id.imageview_divider_temp;
      ImageView imageviewDividerTemp = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDividerTemp == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.listview_daily;
      GridView listviewDaily = ViewBindings.findChildViewById(rootView, id);
      if (listviewDaily == null) {
        break missingId;
      }

      id = R.id.listview_hourly;
      GridView listviewHourly = ViewBindings.findChildViewById(rootView, id);
      if (listviewHourly == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // No lookup and no change to id here: the container is the root, and the cast throws
      // ClassCastException if rootView is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.textview_conditions;
      TextView textviewConditions = ViewBindings.findChildViewById(rootView, id);
      if (textviewConditions == null) {
        break missingId;
      }

      id = R.id.textview_location;
      TextView textviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocation == null) {
        break missingId;
      }

      id = R.id.textview_temperature;
      TextView textviewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperature == null) {
        break missingId;
      }

      id = R.id.textview_temperature_max;
      TextView textviewTemperatureMax = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperatureMax == null) {
        break missingId;
      }

      id = R.id.textview_temperature_min;
      TextView textviewTemperatureMin = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperatureMin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new WeatherWideDailyAndHourlyWidgetBinding((FrameLayout) rootView,
          containerDailyForecast, containerExtremeTemperatures, imageviewDividerTemp, imageviewIcon,
          listviewDaily, listviewHourly, loading, rootBackground, rootContainer, textviewConditions,
          textviewLocation, textviewTemperature, textviewTemperatureMax, textviewTemperatureMin);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // reads as the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
