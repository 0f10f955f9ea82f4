/*
 * Binds the initial rectangular notification widget layout. Its RelativeLayout root holds an app
 * icon and the icon's background, a badge image, a background image and a title text view. Both
 * inflate overloads funnel into bind. bind checks five children by id in field order and throws a
 * NullPointerException naming the first one absent. rootContainer is the root itself, cast rather
 * than looked up, so it is the same object that getRoot() returns.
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

public final class NotificationRectangleInitialWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also held by rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAppIcon;

  @NonNull
  public final ImageView imageviewAppIconBackground;

  @NonNull
  public final ImageView imageviewBadge;

  @NonNull
  public final ImageView rootBackground;

  /**
   * An alias of rootView, not a distinct child view, so the widget root is reachable through
   * either field.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so instances come only from bind, which passes the root as both rootView and
   * rootContainer.
   */
  private NotificationRectangleInitialWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAppIcon, @NonNull ImageView imageviewAppIconBackground,
      @NonNull ImageView imageviewBadge, @NonNull ImageView rootBackground,
      @NonNull RelativeLayout rootContainer, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewAppIcon = imageviewAppIcon;
    this.imageviewAppIconBackground = imageviewAppIconBackground;
    this.imageviewBadge = imageviewBadge;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRectangleInitialWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRectangleInitialWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. Attaching happens through addView and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_rectangle_initial_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRectangleInitialWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The five lookups run from app icon to title. For example, if imageview_badge is absent, the
    // two icon lookups succeed, the badge lookup breaks out, and root_background and
    // textview_title are never checked.
    missingId: {
      id = R.id.imageview_app_icon;
      ImageView imageviewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageview_app_icon_background;
      ImageView imageviewAppIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIconBackground == null) {
        break missingId;
      }

      id = R.id.imageview_badge;
      ImageView imageviewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBadge == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so no break can occur here. A root of any other type
      // fails with ClassCastException instead.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new NotificationRectangleInitialWidgetBinding((RelativeLayout) rootView,
          imageviewAppIcon, imageviewAppIconBackground, imageviewBadge, rootBackground,
          rootContainer, textviewTitle);
    }
    // id still holds the lookup that broke out, and its resource name forms the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
