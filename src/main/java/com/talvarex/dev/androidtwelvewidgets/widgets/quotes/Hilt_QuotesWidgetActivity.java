/*
 * Hilt base for the quotes widget's configuration activity: it fills the activity's injected
 * fields once, taking a ReviewManager and ColorPreferences from the application component that it
 * reaches through the generated component.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.quotes;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.AppActivityComponent;
import unnamed.AppComponent;
import unnamed.ColorPreferences;
import unnamed.QuotesWidgetActivityInjector;

public abstract class Hilt_QuotesWidgetActivity extends BaseComposeConfigurationActivity {
  public boolean injected;

  @Override
  public final void injectActivity() {
    // The flag makes repeat calls do nothing, so the providers are queried once per activity
    // instance.
    if (!injected) {
      injected = true;
      QuotesWidgetActivityInjector injector = (QuotesWidgetActivityInjector) generatedComponent();
      // The cast requires this instance to be a QuotesWidgetActivity.
      BaseComposeConfigurationActivity activity = (QuotesWidgetActivity) this;
      AppComponent appComponent = ((AppActivityComponent) injector).appComponent;
      activity.reviewClient = (ReviewManager) appComponent.reviewClientProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) appComponent.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) appComponent.colorPreferencesProvider.get();
    }
  }
}
