/*
 * Wraps the views of the wide weather layout that shows a daily forecast, giving each required
 * child a typed, final field. inflate builds the view tree from that layout and hands its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind finds the children by id one
 * after another and stops at the first one missing, reporting its resource name instead of
 * returning a partly filled object. Unlike WeatherWideDailyAndHourlyWidgetBinding, it has no
 * hourly grid and no daily forecast container field.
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

public final class WeatherWideDailyWidgetBinding implements ViewBinding {
  /**
   * Same object as rootContainer; bind passes the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerExtremeTemperatures;

  @NonNull
  public final ImageView imageviewDividerTemp;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final GridView listviewDaily;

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
   * Only bind calls this, after every view has been found, so no argument is null here.
   */
  private WeatherWideDailyWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerExtremeTemperatures,
      @NonNull ImageView imageviewDividerTemp, @NonNull ImageView imageviewIcon,
      @NonNull GridView listviewDaily, @NonNull ProgressBar loading,
      @NonNull ImageView rootBackground, @NonNull FrameLayout rootContainer,
      @NonNull TextView textviewConditions, @NonNull TextView textviewLocation,
      @NonNull TextView textviewTemperature, @NonNull TextView textviewTemperatureMax,
      @NonNull TextView textviewTemperatureMin) {
    this.rootView = rootView;
    this.containerExtremeTemperatures = containerExtremeTemperatures;
    this.imageviewDividerTemp = imageviewDividerTemp;
    this.imageviewIcon = imageviewIcon;
    this.listviewDaily = listviewDaily;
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
   * Gives the FrameLayout at the top of the layout, which holds every view bound below.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the result is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static WeatherWideDailyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWideDailyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater apply the parent's layout
    // params; attaching then happens by hand.
    View root = inflater.inflate(R.layout.weather_wide_daily_widget, parent, false);
    // Calling this with a null parent and attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id; any missing one ends the call with a
   * NullPointerException carrying its resource name.
   */
  @NonNull
  public static WeatherWideDailyWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is what the error message reports if the block
    // is left early.
    int id;
    // A break from here skips the return and lands on the throw below. The first absent view in
    // lookup order decides the message: with imageview_icon and loading both absent,
    // imageview_icon is named.
    missingId: {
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

      // The root doubles as the container, so nothing is looked up and id is left unchanged; the
      // cast fails with ClassCastException if the root is not a FrameLayout.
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

      // Only reached once all eleven lookups returned a view.
      return new WeatherWideDailyWidgetBinding((FrameLayout) rootView, containerExtremeTemperatures,
          imageviewDividerTemp, imageviewIcon, listviewDaily, loading, rootBackground, rootContainer,
          textviewConditions, textviewLocation, textviewTemperature, textviewTemperatureMax,
          textviewTemperatureMin);
    }
    // Resolves the id to its package:type/entry name, so the exception names the view as written
    // in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
