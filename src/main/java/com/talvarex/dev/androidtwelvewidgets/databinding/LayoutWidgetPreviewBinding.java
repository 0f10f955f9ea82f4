/*
 * Binds the widget preview layout, whose root is a MaterialCardView, and exposes the wallpaper
 * ImageView and a preview LinearLayout. Both inflate overloads hand the inflated root to bind.
 * bind resolves the two views by id and, if either is absent, throws a NullPointerException that
 * carries the resource name of the missing id.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutWidgetPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to MaterialCardView, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageviewWallpaper;

  @NonNull
  public final LinearLayout previewRootContainer;

  private LayoutWidgetPreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageviewWallpaper, @NonNull LinearLayout previewRootContainer) {
    this.rootView = rootView;
    this.imageviewWallpaper = imageviewWallpaper;
    this.previewRootContainer = previewRootContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // imageview_wallpaper is checked before preview_root_container, so when both are absent the
    // error names the wallpaper image view.
    missingId: {
      id = R.id.imageview_wallpaper;
      ImageView imageviewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWallpaper == null) {
        break missingId;
      }

      id = R.id.preview_root_container;
      LinearLayout previewRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewRootContainer == null) {
        break missingId;
      }

      return new LayoutWidgetPreviewBinding((MaterialCardView) rootView, imageviewWallpaper,
          previewRootContainer);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
