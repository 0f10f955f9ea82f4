/*
 * Binds an about screen to typed fields: an app logo image, an app name, an app version text and a
 * rate-app text, under a ConstraintLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind finds the four children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewAppLogo;

  @NonNull
  public final MaterialTextView textAppName;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TextView textviewRateApp;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewAppLogo, @NonNull MaterialTextView textAppName,
      @NonNull TextView textAppVersion, @NonNull TextView textviewRateApp) {
    this.rootView = rootView;
    this.imageviewAppLogo = imageviewAppLogo;
    this.textAppName = textAppName;
    this.textAppVersion = textAppVersion;
    this.textviewRateApp = textviewRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id changes before each lookup, and a break reports whichever view was searched last.
    // Example: with the logo present and the app name absent, the message names text_app_name.
    missingId: {
      id = R.id.imageview_app_logo;
      ImageView imageviewAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppLogo == null) {
        break missingId;
      }

      id = R.id.text_app_name;
      // findChildViewById is generic, so assigning its result to MaterialTextView checks the type
      // here. A plain TextView under this id would throw ClassCastException rather than return
      // null.
      MaterialTextView textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.text_app_version;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_rate_app;
      TextView textviewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateApp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, imageviewAppLogo, textAppName,
          textAppVersion, textviewRateApp);
    }
    // This runs only after a break; getResourceName converts the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
