/*
 * Binds the rounded notification widget layout that shows an initial. It exposes an app icon, the
 * icon's background, a badge, a root background image and a single title text view; there is no
 * message view. inflate builds the layout and defers to bind. bind checks the five children in
 * order and throws on the first one that is absent. The root doubles as rootContainer, so it must
 * be a RelativeLayout.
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

public final class NotificationRoundedInitialWidgetBinding implements ViewBinding {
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
   * This refers to the root view itself, not to a child looked up by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewTitle;

  private NotificationRoundedInitialWidgetBinding(@NonNull RelativeLayout rootView,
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

  /**
   * This overload is the same as calling the three-argument inflate with a null parent and no
   * attaching.
   */
  @NonNull
  public static NotificationRoundedInitialWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRoundedInitialWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root as the layout's own view rather
    // than the parent. That view is what bind expects. The parent, when given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.notification_rounded_initial_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRoundedInitialWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order. For example, if both imageview_app_icon_background and
    // textview_title are absent, the break after the second lookup leaves id pointing at
    // imageview_app_icon_background.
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

      // This cast needs the inflated root to be a RelativeLayout, or it throws ClassCastException
      // before textview_title is ever searched.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed, so the constructor never
      // receives null.
      return new NotificationRoundedInitialWidgetBinding((RelativeLayout) rootView, imageviewAppIcon,
          imageviewAppIconBackground, imageviewBadge, rootBackground, rootContainer, textviewTitle);
    }
    // The resource name has the form "package:id/name", for example
    // "com.talvarex.dev.androidtwelvewidgets:id/imageview_badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
