/*
 * Gives typed access to the rectangle notification widget layout: the app icon, its background, a
 * badge, a root background image, and the title and message text. Both inflate methods build the
 * layout from its resource and pass the root to bind. bind finds each child by id in a fixed order
 * and creates the binding only when all six are present. The root must be a RelativeLayout. The
 * finished binding holds final references that never change.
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

public final class NotificationRectangleWidgetBinding implements ViewBinding {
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
   * This is the same object as the private rootView. bind casts the root once for each field, so
   * callers can reach the container without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewTitle;

  private NotificationRectangleWidgetBinding(@NonNull RelativeLayout rootView,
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
   * No parent is given, so the returned root has no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NotificationRectangleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRectangleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always refused here and is done by addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_rectangle_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRectangleWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the throw below, and later ids are not searched.
    // If imageview_badge and textview_title are both missing, only imageview_badge is reported.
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

      // No lookup is needed because the container is the root itself. A root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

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

      return new NotificationRectangleWidgetBinding((RelativeLayout) rootView, imageviewAppIcon,
          imageviewAppIconBackground, imageviewBadge, rootBackground, rootContainer,
          textviewMessage, textviewTitle);
    }
    // This is reached only after a break. The message carries the full resource name, for example
    // "com.talvarex.dev.androidtwelvewidgets:id/textview_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is raised as an exception instead of being stored as null. This is why every
    // public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
