/*
 * Wraps the inflated weather_small_horizontal_widget layout so its eight child and root views are
 * reached as typed final fields. The two inflate methods differ only in the parent they pass; both
 * return bind applied to the new root. bind checks each required child in a fixed order, stops at
 * the first that is missing and throws with its resource name, and otherwise passes all the views
 * to the private constructor. rootView and rootContainer are the same FrameLayout, obtained by
 * casting the root rather than by a lookup.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'weather_small_horizontal_widget.xml'.
 */
public final class WeatherSmallHorizontalWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found by id like the other children; it is searched first, so its absence is
   * reported ahead of any other missing view.
   */
  @NonNull
  public final LinearLayout containerExtremeTemperatures;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same instance as rootView; getRoot and this field return one object.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView textviewTemperature;

  /**
   * textview_temperature_max is looked up before textview_temperature_min, so if both are missing
   * the error names the max view.
   */
  @NonNull
  public final TextView textviewTemperatureMax;

  @NonNull
  public final TextView textviewTemperatureMin;

  private WeatherSmallHorizontalWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerExtremeTemperatures, @NonNull ImageView imageviewIcon,
      @NonNull ProgressBar loading, @NonNull ImageView rootBackground,
      @NonNull FrameLayout rootContainer, @NonNull TextView textviewTemperature,
      @NonNull TextView textviewTemperatureMax, @NonNull TextView textviewTemperatureMin) {
    this.rootView = rootView;
    this.containerExtremeTemperatures = containerExtremeTemperatures;
    this.imageviewIcon = imageviewIcon;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewTemperature = textviewTemperature;
    this.textviewTemperatureMax = textviewTemperatureMax;
    this.textviewTemperatureMin = textviewTemperatureMin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSmallHorizontalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSmallHorizontalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than parent, and parent
    // only shapes the layout params. The root is attached below instead; attachToParent true with
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.weather_small_horizontal_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSmallHorizontalWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // lookup order. The label and the String declared after the block share a name but live in
    // separate namespaces.
    missingId: {
      id = R.id.container_extreme_temperatures;
      LinearLayout containerExtremeTemperatures = ViewBindings.findChildViewById(rootView, id);
      if (containerExtremeTemperatures == null) {
        break missingId;
      }

      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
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

      // Taken from the root because findChildViewById searches only its descendants; throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      // Runs only after all seven child lookups returned views, which is what lets every field be
      // declared @NonNull.
      return new WeatherSmallHorizontalWidgetBinding((FrameLayout) rootView,
          containerExtremeTemperatures, imageviewIcon, loading, rootBackground, rootContainer,
          textviewTemperature, textviewTemperatureMax, textviewTemperatureMin);
    }
    // Example: with every view present except textview_temperature_min, id holds
    // R.id.textview_temperature_min and the message ends in ":id/textview_temperature_min". A
    // NullPointerException signals the missing view even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
