/*
 * Wraps the item_calendar_daily_small layout, a FrameLayout root holding a recurrence icon, a
 * background image, and date and title text views. inflate creates the tree and passes it to bind.
 * bind looks up all four children in turn and throws, naming the first one absent, instead of
 * returning a partly filled binding.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * Every public field is final and filled once by bind, so the object only ever points at the views
 * from one inflated tree.
 */
public final class ItemCalendarDailySmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewRecurrence;

  @NonNull
  public final ImageView rootBackground;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so bind is the only place instances are created.
   */
  private ItemCalendarDailySmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewRecurrence, @NonNull ImageView rootBackground,
      @NonNull TextView textviewDate, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewRecurrence = imageviewRecurrence;
    this.rootBackground = rootBackground;
    this.textviewDate = textviewDate;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDailySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDailySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach left false, the parent is used only for layout params. Adding happens next, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_calendar_daily_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDailySmallBinding bind(@NonNull View rootView) {
    int id;
    // Order is recurrence icon, background, date, then title. If the date and title are both
    // missing, the message names textview_date, because id stops at the first failure.
    missingId: {
      id = R.id.imageview_recurrence;
      ImageView imageviewRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRecurrence == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCalendarDailySmallBinding((FrameLayout) rootView, imageviewRecurrence,
          rootBackground, textviewDate, textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
