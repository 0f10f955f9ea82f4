/*
 * Binds a list of AppInfo items to rows that show each app's label, with a click handler on each
 * row. The constructor keeps the caller's list as apps, which drives the item count and binding,
 * keeps a separate copy in appList, and creates an AppFilter over this adapter. onCreateViewHolder
 * inflates the row layout and wraps its views in a binding held by AppInfoViewHolder;
 * onBindViewHolder fills that binding from apps.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvarex.dev.androidtwelvewidgets.data.applications.dto.AppInfo;

import java.util.ArrayList;

import unnamed.AppInfoViewHolder;
import unnamed.UiUtils;
import unnamed.AppFilter;
import unnamed.ComposeUtils;
import unnamed.LayoutResources;
import unnamed.LoggingConfigBuilder;
import unnamed.ResourceIds;
import unnamed.Preconditions2;
import unnamed.BaseViewHolder;
import unnamed.CoroutineUtils;
import unnamed.ActionLambda;
import unnamed.BaseListAdapter;
import unnamed.ItemClickListener;

public final class AppPickerAdapter extends BaseListAdapter {
  public final AppPickerActivity activity;
  public final ArrayList apps;
  public final ArrayList appList;
  public final LayoutInflater inflater;
  public ActionLambda clickAction;
  public final AppFilter appFilter;

  public AppPickerAdapter(AppPickerActivity activity, ArrayList apps) {
    this.activity = activity;
    this.apps = apps;
    this.inflater = LayoutInflater.from(activity);
    // This is a shallow copy taken at construction, so later changes to apps do not show up in
    // appList.
    ArrayList list = new ArrayList<>();
    list.addAll(apps);
    this.appList = list;
    this.appFilter = new AppFilter(this);
  }

  @Override
  public final int getItemCount() {
    // The count comes from apps, not from the appList copy.
    return this.apps.size();
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder holder, int position) {
    AppInfoViewHolder appPickerViewHolder = (AppInfoViewHolder) holder;
    AppInfo appInfo = (AppInfo) this.apps.get(position);
    // A fresh click action is created on each bind and is captured together with the item in the
    // row's listener.
    ActionLambda clickAction = new ActionLambda(4, this);
    appInfo.getClass();
    LoggingConfigBuilder binding = appPickerViewHolder.binding;
    TextView textView = (TextView) binding.third;
    AppPickerAdapter appPickerAdapter = appPickerViewHolder.adapter;
    textView.setText(ComposeUtils.loadLabel(appInfo, appPickerAdapter.activity));
    // Passes the holder, the item and the adapter to a block started through CoroutineUtils.run,
    // rather than finishing the whole bind inline.
    CoroutineUtils.run(new AppInfoAdapter$AppInfoViewHolder$bind$1(appPickerViewHolder, appInfo, appPickerAdapter, null));
    ((RelativeLayout) binding.first).setOnClickListener(new ItemClickListener(0, clickAction, appInfo));
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(LayoutResources.item_app_info_picker, parent, false);
    // n always holds the last ID looked up, so the failure message names the missing view:
    // imageview_icon when the icon is absent, or textview_label when only the label is absent.
    int n = ResourceIds.imageview_icon;
    ImageView icon = (ImageView) UiUtils.findDescendantViewById(n, view);
    if (icon != null) {
      n = ResourceIds.textview_label;
      TextView label = (TextView) UiUtils.findDescendantViewById(n, view);
      if (label != null) {
        LoggingConfigBuilder binding = new LoggingConfigBuilder((RelativeLayout) view, icon, label, 25);
        return new AppInfoViewHolder(this, binding);
      }
    }
    Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    return null;
  }
}
