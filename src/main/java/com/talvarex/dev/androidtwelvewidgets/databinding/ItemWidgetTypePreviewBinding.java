/*
 * Binds the item_widget_type_preview layout: a MaterialCardView root holding a RecyclerView and a
 * title text. Both inflate overloads go through bind, which looks up the two children by id and
 * refuses to build a binding without both. getRoot returns the card itself, typed as
 * MaterialCardView, so callers can use card APIs without a cast.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWidgetTypePreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView recyclerviewSubtypes;

  @NonNull
  public final TextView textviewTitle;

  private ItemWidgetTypePreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView recyclerviewSubtypes, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.recyclerviewSubtypes = recyclerviewSubtypes;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetTypePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetTypePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card, not the parent, comes back for bind; the manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_type_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetTypePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The RecyclerView is checked first. If it and the title are both missing, the message names
    // recyclerview_subtypes only, as break leaves on the first null.
    missingId: {
      id = R.id.recyclerview_subtypes;
      RecyclerView recyclerviewSubtypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSubtypes == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; another type throws
      // ClassCastException after both lookups pass.
      return new ItemWidgetTypePreviewBinding((MaterialCardView) rootView, recyclerviewSubtypes,
          textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
