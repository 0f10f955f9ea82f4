/*
 * Binds the app picker layout's views to typed fields. inflate builds the layout and hands its
 * root to bind, which finds the three required views by id. If any of them is absent, bind fails
 * with the missing view's resource name.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvarex.dev.androidtwelvewidgets.R;

/**
 * Binds activity_app_picker: the search bar, the list of apps and the loading indicator.
 */
public final class ActivityAppPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final SearchView searchBar;

  private ActivityAppPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerViewApps,
      @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerViewApps = recyclerViewApps;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // params. The root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView_apps;
      RecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast.
      return new ActivityAppPickerBinding((LinearLayout) rootView, loading, recyclerViewApps,
          searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With search_bar absent, for example, the message ends with that view's full resource name,
    // which is the package followed by :id/search_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
