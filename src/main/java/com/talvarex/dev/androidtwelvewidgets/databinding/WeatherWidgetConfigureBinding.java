/*
 * Binds the scrolling configuration screen for the weather widget: add and unlock buttons, a
 * header, a location search row with its icon and text, two radio buttons in a RadioGroup, and two
 * included sub-layouts. inflate builds the tree from its layout and passes the root to bind, which
 * finds each child by id in a fixed order. For each included layout it finds the include's root
 * view and wraps it in that layout's own binding, so the inner views are reached through
 * layoutWallpaperSelection and layoutWidgetPreview. Any missing id ends bind with an exception
 * naming that id.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Fields hold either plain views or nested bindings for included layouts; all are final and
 * non-null once built.
 */
public final class WeatherWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageviewLocationSearch;

  /**
   * Nested binding for the included wallpaper colour selection layout; its own views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  @NonNull
  public final LinearLayout locationSearch;

  @NonNull
  public final MaterialRadioButton radiobuttonTempC;

  @NonNull
  public final MaterialRadioButton radiobuttonTempF;

  @NonNull
  public final RadioGroup radiobuttongroupTempUnit;

  @NonNull
  public final TextView textviewLocation;

  @NonNull
  public final MaterialButton unlockButton;

  /**
   * Private so that only bind builds instances, and only with every view and nested binding
   * present.
   */
  private WeatherWidgetConfigureBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addButton, @NonNull TextView header,
      @NonNull ImageView imageviewLocationSearch,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview, @NonNull LinearLayout locationSearch,
      @NonNull MaterialRadioButton radiobuttonTempC,
      @NonNull MaterialRadioButton radiobuttonTempF, @NonNull RadioGroup radiobuttongroupTempUnit,
      @NonNull TextView textviewLocation, @NonNull MaterialButton unlockButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.header = header;
    this.imageviewLocationSearch = imageviewLocationSearch;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
    this.locationSearch = locationSearch;
    this.radiobuttonTempC = radiobuttonTempC;
    this.radiobuttonTempF = radiobuttonTempF;
    this.radiobuttongroupTempUnit = radiobuttongroupTempUnit;
    this.textviewLocation = textviewLocation;
    this.unlockButton = unlockButton;
  }

  /**
   * A ScrollView here, unlike the FrameLayout and RelativeLayout roots of the widget layouts.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step; adding to the parent is
    // decided by attachToParent.
    View root = inflater.inflate(R.layout.weather_widget_configure, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child, wrapping the two includes in their own bindings, and throws
   * NullPointerException naming the first id that is not found.
   */
  @NonNull
  public static WeatherWidgetConfigureBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageview_location_search;
      ImageView imageviewLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLocationSearch == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_selection;
      // The include is found as a plain View under the include's id, so if it is absent the error
      // names layout_wallpaper_selection.
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves the views inside the
      // included layout.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      // Same pattern as the wallpaper include: find the include root, and only then wrap it.
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      id = R.id.location_search;
      LinearLayout locationSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.radiobutton_temp_c;
      MaterialRadioButton radiobuttonTempC = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonTempC == null) {
        break missingId;
      }

      id = R.id.radiobutton_temp_f;
      MaterialRadioButton radiobuttonTempF = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonTempF == null) {
        break missingId;
      }

      // The group is looked up separately from its two radio buttons, so each of the three ids
      // must be present on its own.
      id = R.id.radiobuttongroup_temp_unit;
      RadioGroup radiobuttongroupTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttongroupTempUnit == null) {
        break missingId;
      }

      id = R.id.textview_location;
      TextView textviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocation == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new WeatherWidgetConfigureBinding((ScrollView) rootView, addButton, header,
          imageviewLocationSearch, binding_layoutWallpaperSelection, binding_layoutWidgetPreview,
          locationSearch, radiobuttonTempC, radiobuttonTempF, radiobuttongroupTempUnit,
          textviewLocation, unlockButton);
    }
    // Gives the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
