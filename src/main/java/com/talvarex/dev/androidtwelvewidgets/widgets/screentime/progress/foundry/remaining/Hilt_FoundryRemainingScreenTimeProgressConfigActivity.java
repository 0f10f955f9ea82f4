/*
 * Hilt base for FoundryRemainingScreenTimeProgressConfigActivity: it injects a ReviewManager and
 * ColorPreferences into the inherited fields once per instance, taking both from the application
 * component.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.AppActivityComponent;
import unnamed.AppComponent;
import unnamed.ColorPreferences;
import unnamed.FoundryRemainingScreenTimeProgressConfigActivityInjector;

public abstract class Hilt_FoundryRemainingScreenTimeProgressConfigActivity extends BaseComposePremiumConfigurationActivity {
  public boolean injected;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      // generatedComponent() must return an object that implements both this injector interface
      // and AppActivityComponent, since it is cast to each in turn.
      FoundryRemainingScreenTimeProgressConfigActivityInjector injector =
          (FoundryRemainingScreenTimeProgressConfigActivityInjector) generatedComponent();
      // The downcast fails unless the runtime class is
      // FoundryRemainingScreenTimeProgressConfigActivity; the result is then used through the base
      // type that owns the fields.
      BaseComposeConfigurationActivity activity = (FoundryRemainingScreenTimeProgressConfigActivity) this;
      AppComponent appComponent = ((AppActivityComponent) injector).appComponent;
      activity.reviewClient = (ReviewManager) appComponent.reviewClientProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) appComponent.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) appComponent.colorPreferencesProvider.get();
    }
  }
}
