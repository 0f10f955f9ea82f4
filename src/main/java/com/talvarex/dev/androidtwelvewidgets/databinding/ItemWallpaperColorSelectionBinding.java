/*
 * Wraps the item_wallpaper_color_selection layout, a RelativeLayout root with a circle divider, a
 * selection marker, a color image and a color-type label. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind resolves all four children in a fixed order, so a
 * successful return means every field refers to a real view.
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

public final class ItemWallpaperColorSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewCircleDivider;

  @NonNull
  public final ImageView imageviewSelected;

  @NonNull
  public final ImageView imageviewWallpaperColor;

  @NonNull
  public final TextView textviewColorType;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ItemWallpaperColorSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewCircleDivider, @NonNull ImageView imageviewSelected,
      @NonNull ImageView imageviewWallpaperColor, @NonNull TextView textviewColorType) {
    this.rootView = rootView;
    this.imageviewCircleDivider = imageviewCircleDivider;
    this.imageviewSelected = imageviewSelected;
    this.imageviewWallpaperColor = imageviewWallpaperColor;
    this.textviewColorType = textviewColorType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only shapes the root's layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wallpaper_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperColorSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is divider, selected marker, color image, then label. If the selected marker and the
    // label are both absent, id stops at imageview_selected, and that name is reported.
    missingId: {
      id = R.id.imageview_circle_divider;
      ImageView imageviewCircleDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCircleDivider == null) {
        break missingId;
      }

      id = R.id.imageview_selected;
      ImageView imageviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelected == null) {
        break missingId;
      }

      id = R.id.imageview_wallpaper_color;
      ImageView imageviewWallpaperColor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWallpaperColor == null) {
        break missingId;
      }

      id = R.id.textview_color_type;
      TextView textviewColorType = ViewBindings.findChildViewById(rootView, id);
      if (textviewColorType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, after all
      // lookups have passed.
      return new ItemWallpaperColorSelectionBinding((RelativeLayout) rootView,
          imageviewCircleDivider, imageviewSelected, imageviewWallpaperColor, textviewColorType);
    }
    // id still holds the id that failed, which turns into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
