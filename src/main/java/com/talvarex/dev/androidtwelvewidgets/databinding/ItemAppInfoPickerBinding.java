/*
 * Wraps the item_app_info_picker layout, a RelativeLayout root holding an icon image and a label
 * text view. inflate builds the tree, optionally attaches it, and passes it to bind. bind fails
 * with the missing view's resource name if either child is absent.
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

public final class ItemAppInfoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final TextView textviewLabel;

  /**
   * Private, so only bind creates instances, and only once both children are found.
   */
  private ItemAppInfoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewIcon, @NonNull TextView textviewLabel) {
    this.rootView = rootView;
    this.imageviewIcon = imageviewIcon;
    this.textviewLabel = textviewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInfoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInfoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_info_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInfoPickerBinding bind(@NonNull View rootView) {
    int id;
    // The icon is tried before the label, so if both are missing the message names imageview_icon.
    missingId: {
      id = R.id.imageview_icon;
      ImageView imageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewIcon == null) {
        break missingId;
      }

      id = R.id.textview_label;
      TextView textviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabel == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ItemAppInfoPickerBinding((RelativeLayout) rootView, imageviewIcon, textviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
