/*
 * Binds the petals analog clock widget layout, which has a single child, the clock face image,
 * under a RelativeLayout root. inflate builds the layout and calls bind. bind returns a binding
 * only if the clock face id is found, and throws naming it otherwise.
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

public final class PetalsAnalogClockWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child view the layout exposes. No hand or seconds views are bound here.
   */
  @NonNull
  public final ImageView imageviewClockFace;

  private PetalsAnalogClockWidgetBinding(@NonNull RelativeLayout rootView,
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
  public static PetalsAnalogClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetalsAnalogClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.petals_analog_clock_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetalsAnalogClockWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With only one lookup, the exception can name only imageview_clock_face.
    missingId: {
      id = R.id.imageview_clock_face;
      ImageView imageviewClockFace = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClockFace == null) {
        break missingId;
      }

      // The root is cast only after the clock face is found, so a wrong root type is reported as
      // ClassCastException, not as a missing view.
      return new PetalsAnalogClockWidgetBinding((RelativeLayout) rootView, imageviewClockFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
