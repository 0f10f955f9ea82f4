/*
 * Gives typed access to the views of the Wi-Fi toggle widget layout: two icons, a background
 * image, and label and status texts under a RelativeLayout root. bind looks up each child by id in
 * order and either returns a full binding or throws naming the first missing id; inflate creates
 * the layout and then calls bind on its root.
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

public final class WiFiToggleWidgetBinding implements ViewBinding {
  /**
   * bind stores the root here and again as rootContainer, so both refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewOpen;

  @NonNull
  public final ImageView imageviewWifi;

  @NonNull
  public final ImageView rootBackground;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewWifiLabel;

  @NonNull
  public final TextView textviewWifiStatus;

  /**
   * Private; bind is the only caller, once every view has been found.
   */
  private WiFiToggleWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewOpen, @NonNull ImageView imageviewWifi,
      @NonNull ImageView rootBackground, @NonNull RelativeLayout rootContainer,
      @NonNull TextView textviewWifiLabel, @NonNull TextView textviewWifiStatus) {
    this.rootView = rootView;
    this.imageviewOpen = imageviewOpen;
    this.imageviewWifi = imageviewWifi;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewWifiLabel = textviewWifiLabel;
    this.textviewWifiStatus = textviewWifiStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WiFiToggleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WiFiToggleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only yields layout params; the view is added to parent below when
    // requested.
    View root = inflater.inflate(R.layout.wi_fi_toggle_widget, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five child views by id and throws NullPointerException naming the first one missing.
   */
  @NonNull
  public static WiFiToggleWidgetBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves this block, skips the return and reaches the throw; id
    // then holds the missing view's id.
    missingId: {
      id = R.id.imageview_open;
      ImageView imageviewOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOpen == null) {
        break missingId;
      }

      id = R.id.imageview_wifi;
      ImageView imageviewWifi = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWifi == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup here; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_wifi_label;
      TextView textviewWifiLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewWifiLabel == null) {
        break missingId;
      }

      id = R.id.textview_wifi_status;
      TextView textviewWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewWifiStatus == null) {
        break missingId;
      }

      return new WiFiToggleWidgetBinding((RelativeLayout) rootView, imageviewOpen, imageviewWifi,
          rootBackground, rootContainer, textviewWifiLabel, textviewWifiStatus);
    }
    // Maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
