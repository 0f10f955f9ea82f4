/*
 * Binds the petals analog clock configuration screen. Its root is a LinearLayout holding an add
 * button, a switch for showing seconds, a widget preview include and three colour selection
 * includes for the hour hand, the minute hand and the wallpaper. inflate builds the layout and
 * passes it to bind. bind finds each view by id in order, wraps each include in its own nested
 * binding and throws on the first id it cannot find. All three colour selections share one binding
 * type, but each is bound from a different id, so each field covers a separate part of the screen.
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

public final class PetalsAnalogClockWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * This is the same binding type as the two fields below. Only the id it was found under tells
   * the three apart.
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

  /**
   * The constructor takes nested bindings already wrapped by bind, not raw include views.
   */
  private PetalsAnalogClockWidgetConfigureBinding(@NonNull LinearLayout rootView,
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
  public static PetalsAnalogClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here. Callers that need the root to get layout params from a container
    // should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetalsAnalogClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.petals_analog_clock_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetalsAnalogClockWidgetConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order is button, hour hand colours, minute hand colours, wallpaper colours, preview,
    // then switch. A root lacking both the minute hand include and the switch reports
    // layout_minute_hand_color_selection.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_hour_hand_color_selection;
      // The include root is found as a plain View, and the next step turns it into a nested
      // binding.
      View layoutHourHandColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHourHandColorSelection == null) {
        break missingId;
      }
      // Each colour selection include gets its own call to bind, so the hour hand binding never
      // shares views with the minute hand or wallpaper bindings.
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
      // The third use of the colour selection layout is bound from the wallpaper id.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      id = R.id.switch_show_seconds;
      // This is the only plain control looked up after the includes. If it is absent, the preview
      // and all three colour bindings have already been built and are then discarded by the throw.
      SwitchMaterial switchShowSeconds = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSeconds == null) {
        break missingId;
      }

      // This binding's root must be a LinearLayout, unlike the RelativeLayout roots of the widget
      // layouts, or this cast throws ClassCastException.
      return new PetalsAnalogClockWidgetConfigureBinding((LinearLayout) rootView, addButton,
          binding_layoutHourHandColorSelection, binding_layoutMinuteHandColorSelection,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview, switchShowSeconds);
    }
    // This is reached only after a break. For example, a missing switch reports
    // "com.talvarex.dev.androidtwelvewidgets:id/switch_show_seconds".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
