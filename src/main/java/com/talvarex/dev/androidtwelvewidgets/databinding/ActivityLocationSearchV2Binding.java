/*
 * Wraps the inflated activity_location_search_v2 layout, whose root view is itself the frame with
 * id container, so the binding holds one FrameLayout as both root and container. Both inflate
 * overloads build the view unattached, add it to the parent by hand when asked, then pass it to
 * bind, which checks the root's id before casting.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * Binds activity_location_search_v2: one frame (container) that holds the search fragment.
 */
public final class ActivityLocationSearchV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityLocationSearchV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from the parent
    // while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_location_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchV2Binding bind(@NonNull View rootView) {
    // The root itself must carry the container id. Any other root fails here, with the id's
    // resource name in the message, before the cast below could fail.
    if (rootView.getId() != R.id.container) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    FrameLayout container = (FrameLayout) rootView;
    return new ActivityLocationSearchV2Binding(container, container);
  }
}
