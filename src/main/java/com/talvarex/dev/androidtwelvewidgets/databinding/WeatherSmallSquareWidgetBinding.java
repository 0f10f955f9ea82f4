/*
 * Wraps the inflated weather_small_square_widget layout, giving typed access to an ImageView icon,
 * a ProgressBar, a background ImageView, four TextViews and the FrameLayout root. Either inflate
 * method creates the tree and passes its root to bind. bind looks up each child in a fixed order,
 * throws naming the first that is missing, and otherwise builds the binding through the private
 * constructor. rootContainer and getRoot return the same FrameLayout, because bind gets it by
 * casting the root rather than by searching for an id.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'weather_small_square_widget.xml'.
 */
public final class WeatherSmallSquareWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Looked up right after the root cast and before the three temperature views, so a missing
   * location view is reported ahead of any of them.
   */
  @NonNull
  public final TextView textviewLocation;

  @NonNull
  public final TextView textviewTemperature;

  @NonNull
  public final TextView textviewTemperatureMax;

  @NonNull
  public final TextView textviewTemperatureMin;

  private WeatherSmallSquareWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewIcon, @NonNull ProgressBar loading,
      @NonNull ImageView rootBackground, @NonNull FrameLayout rootContainer,
      @NonNull TextView textviewLocation, @NonNull TextView textviewTemperature,
      @NonNull TextView textviewTemperatureMax, @NonNull TextView textviewTemperatureMin) {
    this.rootView = rootView;
    this.imageviewIcon = imageviewIcon;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewLocation = textviewLocation;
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
  public static WeatherSmallSquareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSmallSquareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching and makes it return the layout root;
    // parent only supplies layout params. The addView below attaches it, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.weather_small_square_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSmallSquareWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so breaking out of this block leaves id naming the
    // first missing view. The String declared after the block reuses the label's name, which Java
    // permits because labels and variables do not clash.
    missingId: {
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

      // Cast rather than searched because findChildViewById scans only the root's descendants;
      // throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      // Reached only after all seven child lookups returned views, so the constructor never
      // receives null arguments from here.
      return new WeatherSmallSquareWidgetBinding((FrameLayout) rootView, imageviewIcon, loading,
          rootBackground, rootContainer, textviewLocation, textviewTemperature,
          textviewTemperatureMax, textviewTemperatureMin);
    }
    // Example: if imageview_icon is present and loading is not, id holds R.id.loading and the
    // message ends in ":id/loading". NullPointerException is thrown to report the missing view
    // even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
