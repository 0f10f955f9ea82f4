/*
 * Binds the notification widget configuration screen. The screen has an add button, a card for
 * picking an app, that app's icon and label, and four included sub-layouts for notification
 * access, wallpaper colour, widget preview and widget shape. inflate builds the layout and calls
 * bind. bind finds each view by id in a fixed order. For each include, it finds the include's root
 * as a plain View and wraps it with that layout's own bind, so callers get a nested binding
 * instead of a raw view. Any absent id stops the process with an exception naming it. The root
 * must be a RelativeLayout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class NotificationWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialCardView cardviewPickApp;

  @NonNull
  public final ImageView imageviewAppIcon;

  /**
   * This holds a nested binding for an included layout, not a view. Its own fields give access to
   * the views inside that include.
   */
  @NonNull
  public final LayoutGrantNotificationsAccessBinding layoutGrantNotificationsAccess;

  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  @NonNull
  public final LayoutWidgetShapeBinding layoutWidgetShape;

  @NonNull
  public final TextView textviewAppLabel;

  private NotificationWidgetConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialCardView cardviewPickApp,
      @NonNull ImageView imageviewAppIcon,
      @NonNull LayoutGrantNotificationsAccessBinding layoutGrantNotificationsAccess,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview,
      @NonNull LayoutWidgetShapeBinding layoutWidgetShape, @NonNull TextView textviewAppLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardviewPickApp = cardviewPickApp;
    this.imageviewAppIcon = imageviewAppIcon;
    this.layoutGrantNotificationsAccess = layoutGrantNotificationsAccess;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
    this.layoutWidgetShape = layoutWidgetShape;
    this.textviewAppLabel = textviewAppLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static NotificationWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWidgetConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order is button, card, icon, the four includes, then label. If the card and the label
    // are both missing, the exception names cardview_pick_app.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardview_pick_app;
      MaterialCardView cardviewPickApp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPickApp == null) {
        break missingId;
      }

      id = R.id.imageview_app_icon;
      ImageView imageviewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_grant_notifications_access;
      // The include is looked up as a plain View because only its id is known here. Its real views
      // are reached through the nested binding made below.
      View layoutGrantNotificationsAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantNotificationsAccess == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found and before the next lookup. It receives
      // the include's root view, not the screen's root.
      LayoutGrantNotificationsAccessBinding binding_layoutGrantNotificationsAccess = LayoutGrantNotificationsAccessBinding.bind(layoutGrantNotificationsAccess);

      id = R.id.layout_wallpaper_selection;
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // The wallpaper colour include is wrapped the same way. The field keeps the nested binding
      // rather than the View found above.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      id = R.id.layout_widget_shape;
      View layoutWidgetShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetShape == null) {
        break missingId;
      }
      // This is the last include. After it, only the plain TextView for the app label remains to
      // be found.
      LayoutWidgetShapeBinding binding_layoutWidgetShape = LayoutWidgetShapeBinding.bind(layoutWidgetShape);

      id = R.id.textview_app_label;
      TextView textviewAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppLabel == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type is detected only after every child
      // has been found.
      return new NotificationWidgetConfigureBinding((RelativeLayout) rootView, addButton,
          cardviewPickApp, imageviewAppIcon, binding_layoutGrantNotificationsAccess,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview, binding_layoutWidgetShape,
          textviewAppLabel);
    }
    // The id still holds the value set just before the failed lookup, so the resource name points
    // at the first missing view. For example, it gives
    // "com.talvarex.dev.androidtwelvewidgets:id/layout_widget_shape" when that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
