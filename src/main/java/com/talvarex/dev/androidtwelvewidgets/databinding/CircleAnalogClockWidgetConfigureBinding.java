/*
 * Binds a clock configuration screen to typed fields under a LinearLayout root. These are an add
 * button, a seconds switch, a widget preview section and three color selection sections for the
 * hour hand, minute hand and wallpaper. The inflate overloads build the tree and pass its root to
 * bind. bind looks up six children in a fixed order, wraps each included section in a nested
 * binding and throws a NullPointerException naming the first absent id.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class CircleAnalogClockWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Three fields share the LayoutWallpaperColorSelectionBinding type, but each wraps a different
   * included subtree, so they hold separate views with the same structure.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutHourHandColorSelection;

  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutMinuteHandColorSelection;

  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  @NonNull
  public final SwitchMaterial switchShowSeconds;

  private CircleAnalogClockWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton,
      @NonNull LayoutWallpaperColorSelectionBinding layoutHourHandColorSelection,
      @NonNull LayoutWallpaperColorSelectionBinding layoutMinuteHandColorSelection,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview,
      @NonNull SwitchMaterial switchShowSeconds) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.layoutHourHandColorSelection = layoutHourHandColorSelection;
    this.layoutMinuteHandColorSelection = layoutMinuteHandColorSelection;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
    this.switchShowSeconds = switchShowSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleAnalogClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAnalogClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here serves only for layout parameters, and addView attaches the root.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.circle_analog_clock_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAnalogClockWidgetConfigureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each of the six lookups, so a break reports the first one that came back
    // null. If both the minute-hand section and the switch are absent, only the minute-hand id is
    // reported.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_hour_hand_color_selection;
      View layoutHourHandColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourHandColorSelection == null) {
        break missingId;
      }
      // The hour-hand and minute-hand sections use the same binding class as the wallpaper
      // section, each bound to its own found subtree.
      LayoutWallpaperColorSelectionBinding binding_layoutHourHandColorSelection = LayoutWallpaperColorSelectionBinding.bind(layoutHourHandColorSelection);

      id = R.id.layout_minute_hand_color_selection;
      View layoutMinuteHandColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinuteHandColorSelection == null) {
        break missingId;
      }
      LayoutWallpaperColorSelectionBinding binding_layoutMinuteHandColorSelection = LayoutWallpaperColorSelectionBinding.bind(layoutMinuteHandColorSelection);

      id = R.id.layout_wallpaper_selection;
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      // The switch is looked up last, so it is reported only when every earlier view was present.
      id = R.id.switch_show_seconds;
      SwitchMaterial switchShowSeconds = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSeconds == null) {
        break missingId;
      }

      // Three parameters share a type, so their order must match the constructor. Swapping the
      // hour and minute arguments would still compile but would wire each field to the other
      // section. The cast also requires a LinearLayout root.
      return new CircleAnalogClockWidgetConfigureBinding((LinearLayout) rootView, addButton,
          binding_layoutHourHandColorSelection, binding_layoutMinuteHandColorSelection,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview, switchShowSeconds);
    }
    // This runs only after a break; the message carries the resource name of the last id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
