/*
 * Binds a configuration screen layout to typed fields: an add button, a wallpaper color section
 * and a widget preview section, all under a ConstraintLayout root. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child in a fixed order,
 * wraps the two included sections in their own binding objects and stores everything in final
 * fields. If a child is absent, bind throws a NullPointerException that names its id.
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

public final class BluetoothToggleWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Wraps the included wallpaper section, so its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  private BluetoothToggleWidgetConfigureBinding(@NonNull ConstraintLayout rootView,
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
  public static BluetoothToggleWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothToggleWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters. Attaching happens separately
    // below, so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bluetooth_toggle_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothToggleWidgetConfigureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // Only the first absent view in this order is reported.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_selection;
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // The nested binding is built only after its root view was found non-null.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BluetoothToggleWidgetConfigureBinding((ConstraintLayout) rootView, addButton,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview);
    }
    // This is reached only through a break above. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
