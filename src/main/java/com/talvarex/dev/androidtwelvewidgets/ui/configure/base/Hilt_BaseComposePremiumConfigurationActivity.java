/*
 * Premium variant of the configuration activity base. It registers its own context listener and
 * overrides injectActivity to fill the same review-manager and colour-preference fields from a
 * PremiumConfigurationComponent. Both constructors run, so a premium activity holds two context
 * listeners, tagged 6 and 7.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ColorPreferences;
import unnamed.ComponentImpl;
import unnamed.ConfigureActivityDispatcher;
import unnamed.PremiumConfigurationComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_BaseComposePremiumConfigurationActivity extends BaseComposeConfigurationActivity {
  
  /**
   * The override does not call super, so it keeps its own once-only flag.
   */
  public boolean injected2 = false;
  
  public Hilt_BaseComposePremiumConfigurationActivity() {
    addOnContextAvailableListener(new ConfigureActivityDispatcher((BaseComposePremiumConfigurationActivity) this, 7));
  }
  
  @Override
  public void injectActivity() {
    // Because the method is virtual, a call that reaches injectActivity lands here, and the
    // parent's injected flag stays false.
    if (!injected2) {
      injected2 = true;
      PremiumConfigurationComponent component = (PremiumConfigurationComponent) generatedComponent();
      BaseComposeConfigurationActivity activity = (BaseComposePremiumConfigurationActivity) this;
      WidgetDataProvider provider = ((ComponentImpl) component).container;
      activity.reviewManager = (com.google.android.play.core.review.ReviewManager) provider.reviewManagerProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
      activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
    }
  }
}
