/*
 * Wraps the inflated wallpaper-color selection layout, which has a LinearLayout root, and holds
 * typed references to two buttons, a title MaterialButton, a button container and a RecyclerView.
 * Both inflate overloads end in bind. bind looks each view up by id under the root and then builds
 * the instance through the private constructor, so every field of a returned object is non-null.
 * The fields are final and set once, so callers read them directly instead of repeating view
 * lookups.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutWallpaperColorSelectionBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the supplied view to LinearLayout, so a root
   * of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBasicColors;

  @NonNull
  public final Button buttonWallpaperColors;

  @NonNull
  public final MaterialButton colorSelectorTitle;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final RecyclerView recyclerviewWallpaperColors;

  /**
   * Private, because this class calls it only from bind, after every lookup has succeeded.
   */
  private LayoutWallpaperColorSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBasicColors, @NonNull Button buttonWallpaperColors,
      @NonNull MaterialButton colorSelectorTitle, @NonNull LinearLayout containerButtons,
      @NonNull RecyclerView recyclerviewWallpaperColors) {
    this.rootView = rootView;
    this.buttonBasicColors = buttonBasicColors;
    this.buttonWallpaperColors = buttonWallpaperColors;
    this.colorSelectorTitle = colorSelectorTitle;
    this.containerButtons = containerButtons;
    this.recyclerviewWallpaperColors = recyclerviewWallpaperColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperColorSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperColorSelectionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // and leaves attaching to the next step. parent must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_wallpaper_color_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperColorSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Views are resolved in a fixed order, from the basic-colors button to the RecyclerView. The
    // first null lookup breaks out while id still holds that view's id. For example, if
    // container_buttons and the RecyclerView are both absent, the message names container_buttons.
    missingId: {
      id = R.id.button_basic_colors;
      Button buttonBasicColors = ViewBindings.findChildViewById(rootView, id);
      if (buttonBasicColors == null) {
        break missingId;
      }

      id = R.id.button_wallpaper_colors;
      Button buttonWallpaperColors = ViewBindings.findChildViewById(rootView, id);
      if (buttonWallpaperColors == null) {
        break missingId;
      }

      id = R.id.color_selector_title;
      MaterialButton colorSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorTitle == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.recyclerview_wallpaper_colors;
      RecyclerView recyclerviewWallpaperColors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWallpaperColors == null) {
        break missingId;
      }

      return new LayoutWallpaperColorSelectionBinding((LinearLayout) rootView, buttonBasicColors,
          buttonWallpaperColors, colorSelectorTitle, containerButtons, recyclerviewWallpaperColors);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
