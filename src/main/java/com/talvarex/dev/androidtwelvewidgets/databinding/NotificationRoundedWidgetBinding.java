/*
 * Wraps the rounded notification widget layout in typed fields: app icon, icon background, badge,
 * root background image, title and message text. Callers create a binding with inflate, which
 * builds the view tree and hands it to bind, or they call bind directly on a root they already
 * hold. bind searches the root's children by id and either returns a complete binding or throws
 * naming the first id it could not find. Nothing in the binding changes after construction.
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

public final class NotificationRoundedWidgetBinding implements ViewBinding {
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
   * This is the same RelativeLayout as getRoot returns, taken by a cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewTitle;

  private NotificationRoundedWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAppIcon, @NonNull ImageView imageviewAppIconBackground,
      @NonNull ImageView imageviewBadge, @NonNull ImageView rootBackground,
      @NonNull RelativeLayout rootContainer, @NonNull TextView textviewMessage,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewAppIcon = imageviewAppIcon;
    this.imageviewAppIconBackground = imageviewAppIconBackground;
    this.imageviewBadge = imageviewBadge;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewMessage = textviewMessage;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached and carries no container layout params. The caller must add getRoot to
   * a parent itself if the view is to be shown.
   */
  @NonNull
  public static NotificationRoundedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRoundedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately means the returned root is always the
    // inflated layout. Passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.notification_rounded_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRoundedWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each of the six lookups must succeed in turn before the constructor call at the end is
    // reached. A single null sends control straight past it.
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

      // The cast sits between lookups but depends only on rootView, so a non-RelativeLayout root
      // throws here even when every earlier child was found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // The message view is searched after the images. If both images and texts are missing, the
      // report names an image id, not this one.
      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new NotificationRoundedWidgetBinding((RelativeLayout) rootView, imageviewAppIcon,
          imageviewAppIconBackground, imageviewBadge, rootBackground, rootContainer,
          textviewMessage, textviewTitle);
    }
    // The exception names the first missing view, for example
    // "com.talvarex.dev.androidtwelvewidgets:id/textview_message".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, matching the non-null contract the fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
