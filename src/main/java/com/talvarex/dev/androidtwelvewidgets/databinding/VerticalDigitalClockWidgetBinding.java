/*
 * Wraps the inflated vertical_digital_clock_widget layout, giving typed access to two ImageViews,
 * four TextClocks and the FrameLayout root. The inflate methods create the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order, stops at the first one that is
 * missing and throws with its resource name, and otherwise builds the binding through the private
 * constructor. rootContainer and getRoot return the same FrameLayout, because bind casts the root
 * for both rather than searching for it.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * A {@link ViewBinding} to use instead of 'findViewById' calls to get the views in 'vertical_digital_clock_widget.xml'.
 */
public final class VerticalDigitalClockWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewDate;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same instance as rootView; there is no separate child with this id to look up.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * First of four TextClock fields. bind finds them in the order day, month-year, hour, minutes,
   * and that order decides which id is reported when more than one is missing.
   */
  @NonNull
  public final TextClock textclockDateDay;

  @NonNull
  public final TextClock textclockDateMonthYear;

  @NonNull
  public final TextClock textclockHour;

  @NonNull
  public final TextClock textclockMinutes;

  private VerticalDigitalClockWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewDate, @NonNull ImageView rootBackground,
      @NonNull FrameLayout rootContainer, @NonNull TextClock textclockDateDay,
      @NonNull TextClock textclockDateMonthYear, @NonNull TextClock textclockHour,
      @NonNull TextClock textclockMinutes) {
    this.rootView = rootView;
    this.imageviewDate = imageviewDate;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textclockDateDay = textclockDateDay;
    this.textclockDateMonthYear = textclockDateMonthYear;
    this.textclockHour = textclockHour;
    this.textclockMinutes = textclockMinutes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root rather than parent,
    // and parent only supplies layout params. The manual addView below then attaches it; passing
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.vertical_digital_clock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDigitalClockWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out of this block leaves id
    // pointing at the first missing child. The String named missingId below is a separate variable
    // from this label.
    missingId: {
      id = R.id.imageview_date;
      ImageView imageviewDate = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDate == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById searches only below the root; throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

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

      // Reached only when all six child lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new VerticalDigitalClockWidgetBinding((FrameLayout) rootView, imageviewDate,
          rootBackground, rootContainer, textclockDateDay, textclockDateMonthYear, textclockHour,
          textclockMinutes);
    }
    // Example: with textclock_hour absent but the earlier views present, id holds
    // R.id.textclock_hour and the message ends in ":id/textclock_hour". A NullPointerException is
    // thrown even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
