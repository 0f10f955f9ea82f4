/*
 * Holds typed references to the views of a small calendar layout: an events grid, an add image, a
 * loading bar, a background image, two text clocks and a no-more-events label. The inflate methods
 * build the tree from the layout and pass its root to bind. bind looks up each child in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root FrameLayout
 * is exposed twice, once through getRoot and once through the rootContainer field.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class CalendarSmallTodayWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridviewEvents;

  @NonNull
  public final ImageView imageviewAdd;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root rather than
   * from a child search.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextClock textviewDayindex;

  @NonNull
  public final TextClock textviewDayname;

  @NonNull
  public final TextView textviewNoMoreEvents;

  private CalendarSmallTodayWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gridviewEvents, @NonNull ImageView imageviewAdd,
      @NonNull ProgressBar loading, @NonNull ImageView rootBackground,
      @NonNull FrameLayout rootContainer, @NonNull TextClock textviewDayindex,
      @NonNull TextClock textviewDayname, @NonNull TextView textviewNoMoreEvents) {
    this.rootView = rootView;
    this.gridviewEvents = gridviewEvents;
    this.imageviewAdd = imageviewAdd;
    this.loading = loading;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewDayindex = textviewDayindex;
    this.textviewDayname = textviewDayname;
    this.textviewNoMoreEvents = textviewNoMoreEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSmallTodayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSmallTodayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching is done by addView below. A
    // true attachToParent therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_small_today_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSmallTodayWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before every lookup. If gridview_events is found but imageview_add is not, the
    // break leaves id on imageview_add, and that name appears in the exception.
    missingId: {
      id = R.id.gridview_events;
      GridView gridviewEvents = ViewBindings.findChildViewById(rootView, id);
      if (gridviewEvents == null) {
        break missingId;
      }

      id = R.id.imageview_add;
      ImageView imageviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAdd == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only below the given
      // view, so the root is cast instead of looked up. A root that is not a FrameLayout throws
      // ClassCastException here, before the text clock lookups run.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.textview_dayindex;
      TextClock textviewDayindex = ViewBindings.findChildViewById(rootView, id);
      if (textviewDayindex == null) {
        break missingId;
      }

      id = R.id.textview_dayname;
      TextClock textviewDayname = ViewBindings.findChildViewById(rootView, id);
      if (textviewDayname == null) {
        break missingId;
      }

      id = R.id.textview_no_more_events;
      TextView textviewNoMoreEvents = ViewBindings.findChildViewById(rootView, id);
      if (textviewNoMoreEvents == null) {
        break missingId;
      }

      // rootView and rootContainer both receive the same cast root, so either one returns the
      // whole tree.
      return new CalendarSmallTodayWidgetBinding((FrameLayout) rootView, gridviewEvents,
          imageviewAdd, loading, rootBackground, rootContainer, textviewDayindex, textviewDayname,
          textviewNoMoreEvents);
    }
    // This runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
