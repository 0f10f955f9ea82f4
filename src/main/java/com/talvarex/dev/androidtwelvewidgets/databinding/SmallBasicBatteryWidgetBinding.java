/*
 * Wraps the inflated small_basic_battery_widget layout so its child views are reached through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing root to bind, and both paths end in bind. bind looks
 * up each required child in a fixed order, throws naming the first one that is missing, and only
 * when all are present calls the private constructor. The RelativeLayout root is exposed both
 * through getRoot and as rootContainer.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'small_basic_battery_widget.xml'.
 */
public final class SmallBasicBatteryWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewBattery;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by searching for
   * a child id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewBatteryLevel;

  @NonNull
  public final TextView textviewBatteryStatus;

  private SmallBasicBatteryWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewBattery, @NonNull ImageView rootBackground,
      @NonNull RelativeLayout rootContainer, @NonNull TextView textviewBatteryLevel,
      @NonNull TextView textviewBatteryStatus) {
    this.rootView = rootView;
    this.imageviewBattery = imageviewBattery;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewBatteryLevel = textviewBatteryLevel;
    this.textviewBatteryStatus = textviewBatteryStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBasicBatteryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBasicBatteryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params and return the
    // layout's own root rather than the parent. Attaching is done by hand just below, so
    // attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.small_basic_battery_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBasicBatteryWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view in lookup order. The label and the String declared after it
    // share a name, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.imageview_battery;
      ImageView imageviewBattery = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBattery == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // Taken straight from the root because findChildViewById searches the root's children, not
      // the root; throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_battery_level;
      TextView textviewBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewBatteryLevel == null) {
        break missingId;
      }

      id = R.id.textview_battery_status;
      TextView textviewBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewBatteryStatus == null) {
        break missingId;
      }

      return new SmallBasicBatteryWidgetBinding((RelativeLayout) rootView, imageviewBattery,
          rootBackground, rootContainer, textviewBatteryLevel, textviewBatteryStatus);
    }
    // Example: if imageview_battery is found but root_background is not, id still holds
    // R.id.root_background, so getResourceName yields a name ending in ":id/root_background" and
    // the message reports that view. A NullPointerException is thrown although nothing was
    // dereferenced, marking a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
