/*
 * Binds the widget shape layout. Its root MaterialCardView is itself the shape card, and it also
 * holds a SwitchMaterial found by id. bind needs only one lookup, and if switch_shape is absent it
 * throws a NullPointerException naming that id. inflate feeds its result into bind.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class LayoutWidgetShapeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView and getRoot(), because bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cardviewWidgetShape;

  @NonNull
  public final SwitchMaterial switchShape;

  private LayoutWidgetShapeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardviewWidgetShape, @NonNull SwitchMaterial switchShape) {
    this.rootView = rootView;
    this.cardviewWidgetShape = cardviewWidgetShape;
    this.switchShape = switchShape;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params. addView attaches the root afterwards, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetShapeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The card needs no lookup because it is the root, so switch_shape is the one id that can
    // break out of this block.
    missingId: {
      MaterialCardView cardviewWidgetShape = (MaterialCardView) rootView;

      id = R.id.switch_shape;
      SwitchMaterial switchShape = ViewBindings.findChildViewById(rootView, id);
      if (switchShape == null) {
        break missingId;
      }

      return new LayoutWidgetShapeBinding((MaterialCardView) rootView, cardviewWidgetShape,
          switchShape);
    }
    // When this line runs, id can only be R.id.switch_shape, since that is the sole break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
