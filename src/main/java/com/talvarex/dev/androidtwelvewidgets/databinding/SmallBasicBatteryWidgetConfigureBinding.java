/*
 * Binds the small_basic_battery_widget_configure layout: a ConstraintLayout root holding an add
 * button and two sub-layouts that are each wrapped in their own binding object. Both inflate
 * methods inflate the layout and hand the root to bind. bind checks each required child in order,
 * builds the nested bindings as it goes, throws naming the first missing id, and otherwise
 * constructs the binding with the root cast to ConstraintLayout. The fields are final and set once
 * in the private constructor.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.button.MaterialButton;

/**
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'small_basic_battery_widget_configure.xml'.
 */
public final class SmallBasicBatteryWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Nested binding created in bind from the child with id layout_wallpaper_selection, so that
   * sub-layout's views are reached through this object rather than through this class.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  private SmallBasicBatteryWidgetConfigureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBasicBatteryWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBasicBatteryWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root; attachment
    // happens below, so attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.small_basic_battery_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBasicBatteryWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_selection;
      // Looked up as a plain View because the field holds a binding, not a view; the child must be
      // found before LayoutWallpaperColorSelectionBinding.bind is given it.
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // Runs before the preview lookup, so anything thrown by the nested bind surfaces before
      // layout_widget_preview is checked.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      // The cast runs only after every child was found and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SmallBasicBatteryWidgetConfigureBinding((ConstraintLayout) rootView, addButton,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview);
    }
    // id is the last value set before the break; for example, with only layout_widget_preview
    // absent it holds R.id.layout_widget_preview and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
