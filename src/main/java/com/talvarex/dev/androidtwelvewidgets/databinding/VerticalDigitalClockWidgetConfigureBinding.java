/*
 * Binds the vertical_digital_clock_widget_configure layout, a ConstraintLayout root with an add
 * button and two sub-layouts that are each exposed as their own binding. Inflation through either
 * inflate method ends in bind. bind finds each child in order, wraps the two sub-layout views in
 * their bindings, throws naming the first missing id, and otherwise builds the object through the
 * private constructor.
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
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'vertical_digital_clock_widget_configure.xml'.
 */
public final class VerticalDigitalClockWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Built in bind by passing the child with id layout_wallpaper_selection to
   * LayoutWallpaperColorSelectionBinding.bind; its views are reached through this nested object.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  private VerticalDigitalClockWidgetConfigureBinding(@NonNull ConstraintLayout rootView,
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
  public static VerticalDigitalClockWidgetConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDigitalClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root and uses parent only for
    // layout params. Attachment happens below, so passing true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.vertical_digital_clock_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDigitalClockWidgetConfigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper_selection;
      // Held as a plain View because only the nested binding is stored; it must be non-null before
      // it is passed to the nested bind call.
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // Runs before layout_widget_preview is looked up, so anything thrown by the nested bind
      // comes first.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      // The ConstraintLayout cast is done last and throws ClassCastException if the root has
      // another type.
      return new VerticalDigitalClockWidgetConfigureBinding((ConstraintLayout) rootView, addButton,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview);
    }
    // Example: if add_button is missing, the first break leaves id as R.id.add_button and the
    // message ends with ":id/add_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
