/*
 * Binds the wide blocks clock layout to typed view references. inflate builds the view tree from
 * R.layout.wide_blocks_clock_widget and hands its root to bind. bind looks up ten child views by
 * id and passes them, with the root, to the private constructor. The fields are final and set
 * once, so a binding keeps the views found at bind time. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in lookup order rather than returning a partial
 * binding.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class WideBlocksClockWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached through getRoot. bind casts the view it is given to
   * LinearLayout, so a root of another type fails with a ClassCastException before this field is
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rootBackgroundLeft;

  @NonNull
  public final ImageView rootBackgroundRight;

  @NonNull
  public final RelativeLayout rootContainerLeft;

  @NonNull
  public final RelativeLayout rootContainerRight;

  @NonNull
  public final TextClock textclockAmPm;

  @NonNull
  public final TextClock textclockDateDay;

  @NonNull
  public final TextClock textclockDateMonthYear;

  @NonNull
  public final TextClock textclockHour;

  @NonNull
  public final TextClock textclockMinutes;

  @NonNull
  public final TextClock textclockSeconds;

  private WideBlocksClockWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rootBackgroundLeft, @NonNull ImageView rootBackgroundRight,
      @NonNull RelativeLayout rootContainerLeft, @NonNull RelativeLayout rootContainerRight,
      @NonNull TextClock textclockAmPm, @NonNull TextClock textclockDateDay,
      @NonNull TextClock textclockDateMonthYear, @NonNull TextClock textclockHour,
      @NonNull TextClock textclockMinutes, @NonNull TextClock textclockSeconds) {
    this.rootView = rootView;
    this.rootBackgroundLeft = rootBackgroundLeft;
    this.rootBackgroundRight = rootBackgroundRight;
    this.rootContainerLeft = rootContainerLeft;
    this.rootContainerRight = rootContainerRight;
    this.textclockAmPm = textclockAmPm;
    this.textclockDateDay = textclockDateDay;
    this.textclockDateMonthYear = textclockDateMonthYear;
    this.textclockHour = textclockHour;
    this.textclockMinutes = textclockMinutes;
    this.textclockSeconds = textclockSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static WideBlocksClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideBlocksClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type without adding it. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.wide_blocks_clock_widget, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideBlocksClockWidgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found.
    // Lookups run in field order, so if the hour and seconds clocks are both missing, only the
    // hour id is reported.
    missingId: {
      id = R.id.root_background_left;
      ImageView rootBackgroundLeft = ViewBindings.findChildViewById(rootView, id);
      if (rootBackgroundLeft == null) {
        break missingId;
      }

      id = R.id.root_background_right;
      ImageView rootBackgroundRight = ViewBindings.findChildViewById(rootView, id);
      if (rootBackgroundRight == null) {
        break missingId;
      }

      id = R.id.root_container_left;
      RelativeLayout rootContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerLeft == null) {
        break missingId;
      }

      id = R.id.root_container_right;
      RelativeLayout rootContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerRight == null) {
        break missingId;
      }

      id = R.id.textclock_am_pm;
      TextClock textclockAmPm = ViewBindings.findChildViewById(rootView, id);
      if (textclockAmPm == null) {
        break missingId;
      }

      id = R.id.textclock_date_day;
      TextClock textclockDateDay = ViewBindings.findChildViewById(rootView, id);
      if (textclockDateDay == null) {
        break missingId;
      }

      id = R.id.textclock_date_month_year;
      TextClock textclockDateMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (textclockDateMonthYear == null) {
        break missingId;
      }

      id = R.id.textclock_hour;
      TextClock textclockHour = ViewBindings.findChildViewById(rootView, id);
      if (textclockHour == null) {
        break missingId;
      }

      id = R.id.textclock_minutes;
      TextClock textclockMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textclockMinutes == null) {
        break missingId;
      }

      id = R.id.textclock_seconds;
      TextClock textclockSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textclockSeconds == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new WideBlocksClockWidgetBinding((LinearLayout) rootView, rootBackgroundLeft,
          rootBackgroundRight, rootContainerLeft, rootContainerRight, textclockAmPm,
          textclockDateDay, textclockDateMonthYear, textclockHour, textclockMinutes,
          textclockSeconds);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
