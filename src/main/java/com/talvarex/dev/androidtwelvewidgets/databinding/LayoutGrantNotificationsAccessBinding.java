/*
 * Binds the layout_grant_notifications_access layout: a MaterialCardView root with an ImageView
 * and a label text. The card root is stored twice, as rootView and as cardviewWidgetShape, because
 * bind reuses the root for that field instead of searching for it. Either inflate overload ends in
 * bind, which needs both children.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGrantNotificationsAccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, so getRoot and this field return the same view.
   */
  @NonNull
  public final MaterialCardView cardviewWidgetShape;

  @NonNull
  public final ImageView switchShape;

  @NonNull
  public final TextView textviewLabel;

  private LayoutGrantNotificationsAccessBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardviewWidgetShape, @NonNull ImageView switchShape,
      @NonNull TextView textviewLabel) {
    this.rootView = rootView;
    this.cardviewWidgetShape = cardviewWidgetShape;
    this.switchShape = switchShape;
    this.textviewLabel = textviewLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrantNotificationsAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrantNotificationsAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself, which bind requires, while a non-null
    // parent still provides layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_grant_notifications_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrantNotificationsAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Evaluated first, so a non-MaterialCardView root throws ClassCastException before either
      // child lookup and never reaches the missing-view exception.
      MaterialCardView cardviewWidgetShape = (MaterialCardView) rootView;

      // Lookup order decides the report: with both children absent, id is switch_shape when break
      // runs, so that name appears in the message.
      id = R.id.switch_shape;
      ImageView switchShape = ViewBindings.findChildViewById(rootView, id);
      if (switchShape == null) {
        break missingId;
      }

      id = R.id.textview_label;
      TextView textviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabel == null) {
        break missingId;
      }

      // The same root view fills both the rootView and cardviewWidgetShape parameters.
      return new LayoutGrantNotificationsAccessBinding((MaterialCardView) rootView,
          cardviewWidgetShape, switchShape, textviewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
