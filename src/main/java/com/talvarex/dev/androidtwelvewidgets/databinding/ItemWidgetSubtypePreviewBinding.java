/*
 * Binds the item_widget_subtype_preview layout, whose FrameLayout root holds an ImageView and an
 * inner LinearLayout container. inflate creates the root without attaching, optionally adds it to
 * the parent, and passes it to bind. bind requires both children and returns a binding only if
 * each is present.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class ItemWidgetSubtypePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewPremium;

  @NonNull
  public final LinearLayout rootContainer;

  private ItemWidgetSubtypePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewPremium, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.imageviewPremium = imageviewPremium;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetSubtypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetSubtypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root regardless of parent, because attachToRoot is false; addView then
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_subtype_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetSubtypePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // imageview_premium is checked before root_container. If both are absent, only
    // imageview_premium appears in the exception message.
    missingId: {
      id = R.id.imageview_premium;
      ImageView imageviewPremium = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPremium == null) {
        break missingId;
      }

      id = R.id.root_container;
      // This LinearLayout is a child found by id, distinct from the FrameLayout returned by
      // getRoot.
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or ClassCastException is thrown here.
      return new ItemWidgetSubtypePreviewBinding((FrameLayout) rootView, imageviewPremium,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
