/*
 * Binds the configuration screen for the small music widget. Its RelativeLayout root holds an add
 * button, an app-picker card, the picked app's icon and label, and four nested bindings for
 * included sections. bind resolves the plain views by id. For each included section it finds the
 * section's root view and hands it to that section's own bind, so the nested binding's views are
 * checked too. Any failure throws a NullPointerException. A missing section root is reported with
 * its id here, while a view missing inside a section is reported by the nested bind.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MusicSmallWidgetConfigureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialCardView cardviewPickApp;

  @NonNull
  public final ImageView imageviewAppIcon;

  /**
   * Produced by LayoutGrantNotificationsAccessBinding.bind on the view with id
   * layout_grant_notifications_access, not looked up as a plain view.
   */
  @NonNull
  public final LayoutGrantNotificationsAccessBinding layoutGrantNotificationsAccess;

  /**
   * The id is layout_wallpaper_selection while the type is LayoutWallpaperColorSelectionBinding.
   * Its buttons and RecyclerView are reached through this object, for example
   * layoutWallpaperSelection.recyclerviewWallpaperColors.
   */
  @NonNull
  public final LayoutWallpaperColorSelectionBinding layoutWallpaperSelection;

  /**
   * Nested preview binding. Its getRoot is the included MaterialCardView, whose wallpaper image
   * and container were checked when this object was built.
   */
  @NonNull
  public final LayoutWidgetPreviewBinding layoutWidgetPreview;

  /**
   * Nested shape binding. Its cardviewWidgetShape is the included root itself, and its switchShape
   * was looked up inside that root.
   */
  @NonNull
  public final LayoutWidgetShapeBinding layoutWidgetShape;

  @NonNull
  public final TextView textviewAppLabel;

  /**
   * Private and called only by bind, after every plain lookup and every nested bind has succeeded.
   */
  private MusicSmallWidgetConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialCardView cardviewPickApp,
      @NonNull ImageView imageviewAppIcon,
      @NonNull LayoutGrantNotificationsAccessBinding layoutGrantNotificationsAccess,
      @NonNull LayoutWallpaperColorSelectionBinding layoutWallpaperSelection,
      @NonNull LayoutWidgetPreviewBinding layoutWidgetPreview,
      @NonNull LayoutWidgetShapeBinding layoutWidgetShape, @NonNull TextView textviewAppLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardviewPickApp = cardviewPickApp;
    this.imageviewAppIcon = imageviewAppIcon;
    this.layoutGrantNotificationsAccess = layoutGrantNotificationsAccess;
    this.layoutWallpaperSelection = layoutWallpaperSelection;
    this.layoutWidgetPreview = layoutWidgetPreview;
    this.layoutWidgetShape = layoutWidgetShape;
    this.textviewAppLabel = textviewAppLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSmallWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSmallWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is done below with addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.music_small_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSmallWidgetConfigureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks follow field order: add button, picker card, icon, the four included sections, then
    // the label. For example, if textview_app_label is missing, all four nested binds have already
    // run before the break.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardview_pick_app;
      MaterialCardView cardviewPickApp = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPickApp == null) {
        break missingId;
      }

      id = R.id.imageview_app_icon;
      ImageView imageviewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_grant_notifications_access;
      // The section root is found first as a plain View, so a missing section breaks out here with
      // this id.
      View layoutGrantNotificationsAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantNotificationsAccess == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException directly rather than breaking out. Its
      // message names the inner view's id, not layout_grant_notifications_access.
      LayoutGrantNotificationsAccessBinding binding_layoutGrantNotificationsAccess = LayoutGrantNotificationsAccessBinding.bind(layoutGrantNotificationsAccess);

      id = R.id.layout_wallpaper_selection;
      View layoutWallpaperSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperSelection == null) {
        break missingId;
      }
      // This bind casts the section root to LinearLayout and requires its five children, so the
      // included layout must keep that root type and those ids.
      LayoutWallpaperColorSelectionBinding binding_layoutWallpaperSelection = LayoutWallpaperColorSelectionBinding.bind(layoutWallpaperSelection);

      id = R.id.layout_widget_preview;
      View layoutWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetPreview == null) {
        break missingId;
      }
      // This bind casts the section root to MaterialCardView and requires imageview_wallpaper and
      // preview_root_container inside it.
      LayoutWidgetPreviewBinding binding_layoutWidgetPreview = LayoutWidgetPreviewBinding.bind(layoutWidgetPreview);

      id = R.id.layout_widget_shape;
      View layoutWidgetShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutWidgetShape == null) {
        break missingId;
      }
      // This bind treats the section root itself as the shape card, so switch_shape is the only id
      // it looks for.
      LayoutWidgetShapeBinding binding_layoutWidgetShape = LayoutWidgetShapeBinding.bind(layoutWidgetShape);

      id = R.id.textview_app_label;
      TextView textviewAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppLabel == null) {
        break missingId;
      }

      return new MusicSmallWidgetConfigureBinding((RelativeLayout) rootView, addButton,
          cardviewPickApp, imageviewAppIcon, binding_layoutGrantNotificationsAccess,
          binding_layoutWallpaperSelection, binding_layoutWidgetPreview, binding_layoutWidgetShape,
          textviewAppLabel);
    }
    // Reached only by a break, so the id reported here is always one looked up in this method,
    // never one from inside an included section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
