/*
 * Gives typed access to a clock layout whose only required child is a clock-face image inside a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which finds that image
 * or else throws a NullPointerException naming its id.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

public final class CircleAnalogClockWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewClockFace;

  private CircleAnalogClockWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewClockFace) {
    this.rootView = rootView;
    this.imageviewClockFace = imageviewClockFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleAnalogClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleAnalogClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.circle_analog_clock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleAnalogClockWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With only one lookup, imageview_clock_face is the only id that can be reported.
    missingId: {
      id = R.id.imageview_clock_face;
      ImageView imageviewClockFace = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClockFace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new CircleAnalogClockWidgetBinding((RelativeLayout) rootView, imageviewClockFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
