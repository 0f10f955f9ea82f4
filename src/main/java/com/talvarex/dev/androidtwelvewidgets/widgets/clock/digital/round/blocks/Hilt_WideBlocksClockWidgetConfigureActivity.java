/*
 * Injects the wide blocks clock configure activity straight from the compose configuration base,
 * with no intermediate base class. On the first injectActivity call it resolves the activity
 * component and reaches the shared container through the concrete component class. It then stores
 * the review client and color preferences on the base's fields and requests a widget refresher.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.WideBlocksClockConfigureInjector;

public abstract class Hilt_WideBlocksClockWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected21 = false;

  @Override
  public final void injectActivity() {
    if (!injected21) {
      // Set before the providers are read, so repeated calls make no further provider requests.
      injected21 = true;
      WideBlocksClockConfigureInjector injector = (WideBlocksClockConfigureInjector) generatedComponent();
      BaseComposeConfigurationActivity activity = (WideBlocksClockWidgetConfigureActivity) this;
      // The container is reachable only through the concrete component type.
      DependencyContainer container = ((ActivityComponentImpl) injector).dependencyContainer;
      activity.reviewClient = (ReviewManager) container.reviewProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      activity.colorPreferences = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
