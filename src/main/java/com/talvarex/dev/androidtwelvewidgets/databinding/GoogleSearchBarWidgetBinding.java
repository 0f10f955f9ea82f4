/*
 * Wraps the search bar widget layout so callers reach its logo, lens, mic, background image,
 * search text and root container through typed final fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves every child
 * before the object is built, so a returned binding never holds a null view. bind also works alone
 * on a tree inflated elsewhere.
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

public final class GoogleSearchBarWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewGoogleLogo;

  @NonNull
  public final ImageView imageviewLens;

  @NonNull
  public final ImageView imageviewMic;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this view can
   * never be the one reported missing.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewSearch;

  /**
   * Private, so bind is the only way to build an instance and every field is a view that was
   * actually found.
   */
  private GoogleSearchBarWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewGoogleLogo, @NonNull ImageView imageviewLens,
      @NonNull ImageView imageviewMic, @NonNull ImageView rootBackground,
      @NonNull RelativeLayout rootContainer, @NonNull TextView textviewSearch) {
    this.rootView = rootView;
    this.imageviewGoogleLogo = imageviewGoogleLogo;
    this.imageviewLens = imageviewLens;
    this.imageviewMic = imageviewMic;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewSearch = textviewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleSearchBarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleSearchBarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root the parent's
    // layout params without adding it. Adding happens below only when asked, and then parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.google_search_bar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleSearchBarWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the first absent view in
    // this order. If both the lens and the mic are gone, the message names the lens.
    missingId: {
      id = R.id.imageview_google_logo;
      ImageView imageviewGoogleLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGoogleLogo == null) {
        break missingId;
      }

      id = R.id.imageview_lens;
      ImageView imageviewLens = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLens == null) {
        break missingId;
      }

      id = R.id.imageview_mic;
      ImageView imageviewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMic == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_search;
      TextView textviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textviewSearch == null) {
        break missingId;
      }

      return new GoogleSearchBarWidgetBinding((RelativeLayout) rootView, imageviewGoogleLogo,
          imageviewLens, imageviewMic, rootBackground, rootContainer, textviewSearch);
    }
    // The id becomes a name of the form package:id/entry, appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
