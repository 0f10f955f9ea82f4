/*
 * Binds a calendar widget configuration layout to typed fields: an add button plus three included
 * sections for calendar access, wallpaper color and widget preview, under a RelativeLayout root.
 * The inflate overloads build the tree and hand its root to bind. bind searches the root's
 * children in a fixed order and wraps each included section in its own binding. A
 * NullPointerException naming the id stops the process at the first child that is absent.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.button.MaterialButton;

public final class CalendarSmallTodayWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Wraps the view found under layout_grant_calendar_access, whose inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final LayoutGrantCalendarAccessBinding layoutGrantCalendarAccess;

  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  private CalendarSmallTodayWidgetConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton,
      @NonNull LayoutGrantCalendarAccessBinding layoutGrantCalendarAccess,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.layoutGrantCalendarAccess = layoutGrantCalendarAccess;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSmallTodayWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSmallTodayWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView instead of by the inflater. A true value with a
    // null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.calendar_small_today_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSmallTodayWidgetConfigureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of lookups decides which id is reported. For example, if both the calendar-access
    // and preview sections are absent, the calendar-access id appears in the message because it is
    // checked first.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.layout_grant_calendar_access;
      View layoutGrantCalendarAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantCalendarAccess == null) {
        break missingId;
      }
      // Each nested bind runs only after its included root was found. A failure inside that nested
      // bind is raised by that class, not reported through this block.
      LayoutGrantCalendarAccessBinding binding_layoutGrantCalendarAccess = LayoutGrantCalendarAccessBinding.bind(layoutGrantCalendarAccess);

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

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new CalendarSmallTodayWidgetConfigureBinding((RelativeLayout) rootView, addButton,
          binding_layoutGrantCalendarAccess, binding_layoutWallpaperSelection,
          binding_layoutWidgetPreview);
    }
    // This runs only after a break; the resource name of the last id set goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
