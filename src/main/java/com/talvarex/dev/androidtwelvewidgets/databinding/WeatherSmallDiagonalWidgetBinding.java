/*
 * Wraps the inflated weather_small_diagonal_widget layout in a binding with typed fields for three
 * ImageViews, a ProgressBar, a TextView and the FrameLayout root. Both inflate methods hand their
 * root to bind. bind looks up the children in a fixed order (anchor_center, imageview_icon,
 * loading, root_background, textview_temperature), throws naming the first one that is missing,
 * and otherwise calls the private constructor. The root appears both as getRoot and as
 * rootContainer.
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
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'weather_small_diagonal_widget.xml'.
 */
public final class WeatherSmallDiagonalWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound like any other required view: if the layout lacks anchor_center, bind fails before any
   * other lookup, because it is searched first.
   */
  @NonNull
  public final ImageView anchorCenter;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same FrameLayout as rootView, taken from the root by a cast rather than by an id search.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView textviewTemperature;

  private WeatherSmallDiagonalWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView anchorCenter, @NonNull ImageView imageviewIcon,
      @NonNull ProgressBar loading, @NonNull ImageView rootBackground,
      @NonNull FrameLayout rootContainer, @NonNull TextView textviewTemperature) {
    this.rootView = rootView;
    this.anchorCenter = anchorCenter;
    this.imageviewIcon = imageviewIcon;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewTemperature = textviewTemperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherSmallDiagonalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSmallDiagonalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the layout root and use parent only for
    // layout params. The addView below does the attaching, so true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.weather_small_diagonal_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSmallDiagonalWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so breaking out of this labeled block leaves it holding
    // the first missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.anchor_center;
      ImageView anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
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

      // Cast instead of searched because findChildViewById looks only below the root; throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.textview_temperature;
      TextView textviewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textviewTemperature == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded, so none of the constructor arguments is
      // null.
      return new WeatherSmallDiagonalWidgetBinding((FrameLayout) rootView, anchorCenter,
          imageviewIcon, loading, rootBackground, rootContainer, textviewTemperature);
    }
    // Example: with loading absent but anchor_center and imageview_icon present, id holds
    // R.id.loading and the message ends in ":id/loading". A NullPointerException is thrown to mark
    // the missing view even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
