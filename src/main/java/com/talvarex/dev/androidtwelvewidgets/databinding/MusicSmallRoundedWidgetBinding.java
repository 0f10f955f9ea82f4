/*
 * Binds the small rounded music widget layout. Its RelativeLayout root holds an app icon and the
 * icon's background, cover art, a play/pause image, a background image, and title and subtitle
 * text views. inflate passes the inflated root to bind. bind finds seven children by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. rootContainer is
 * not a lookup but the root cast to RelativeLayout, so it is the same object that getRoot()
 * returns.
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

public final class MusicSmallRoundedWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and shared with rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewAppIcon;

  @NonNull
  public final ImageView imageviewAppIconBackground;

  @NonNull
  public final ImageView imageviewCoverArt;

  @NonNull
  public final ImageView imageviewPlayPause;

  @NonNull
  public final ImageView rootBackground;

  /**
   * Holds the root itself rather than a child, so layout changes through this field apply to the
   * whole widget root.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private and called only from bind, which passes the root twice, as rootView and as
   * rootContainer.
   */
  private MusicSmallRoundedWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageviewAppIcon, @NonNull ImageView imageviewAppIconBackground,
      @NonNull ImageView imageviewCoverArt, @NonNull ImageView imageviewPlayPause,
      @NonNull ImageView rootBackground, @NonNull RelativeLayout rootContainer,
      @NonNull TextView textviewSubtitle, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewAppIcon = imageviewAppIcon;
    this.imageviewAppIconBackground = imageviewAppIconBackground;
    this.imageviewCoverArt = imageviewCoverArt;
    this.imageviewPlayPause = imageviewPlayPause;
    this.rootBackground = rootBackground;
    this.rootContainer = rootContainer;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSmallRoundedWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSmallRoundedWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but does not attach. A true
    // attachToParent requires a non-null parent, because addView runs on it.
    View root = inflater.inflate(R.layout.music_small_rounded_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSmallRoundedWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The lookups follow field order. For example, with only textview_subtitle missing, all five
    // image lookups succeed and the break reports textview_subtitle.
    missingId: {
      id = R.id.imageview_app_icon;
      ImageView imageviewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIcon == null) {
        break missingId;
      }

      id = R.id.imageview_app_icon_background;
      ImageView imageviewAppIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppIconBackground == null) {
        break missingId;
      }

      id = R.id.imageview_cover_art;
      ImageView imageviewCoverArt = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCoverArt == null) {
        break missingId;
      }

      id = R.id.imageview_play_pause;
      ImageView imageviewPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPlayPause == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootBackground == null) {
        break missingId;
      }

      // No lookup and no break here. A root of another type fails with ClassCastException rather
      // than the missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      return new MusicSmallRoundedWidgetBinding((RelativeLayout) rootView, imageviewAppIcon,
          imageviewAppIconBackground, imageviewCoverArt, imageviewPlayPause, rootBackground,
          rootContainer, textviewSubtitle, textviewTitle);
    }
    // Reached only after a break. It converts the last assigned id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
