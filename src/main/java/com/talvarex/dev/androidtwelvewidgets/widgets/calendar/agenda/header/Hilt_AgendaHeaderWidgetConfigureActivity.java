/*
 * Injects the configuration activity by reading the dependency container from the activity
 * component. It then copies the review manager and colour preference store from their providers
 * into the activity's fields, at most once per instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.AgendaHeaderWidgetComponent;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;

public abstract class Hilt_AgendaHeaderWidgetConfigureActivity extends BaseComposeConfigurationActivity {
  public boolean injected = false;

  @Override
  public final void injectActivity() {
    if (!injected) {
      injected = true;
      // The two casts require a component that is both an AgendaHeaderWidgetComponent and an
      // ActivityComponentImpl; any other object throws ClassCastException.
      AgendaHeaderWidgetComponent component = ((AgendaHeaderWidgetComponent) generatedComponent() );
      AgendaHeaderWidgetConfigureActivity temp = (AgendaHeaderWidgetConfigureActivity) this;
      DependencyContainer container = (((ActivityComponentImpl) component).dependencyContainer );
      temp.reviewManager = (ReviewManager) container.reviewManagerProvider.get();
      WidgetRefresher widgetRefresher = (WidgetRefresher) container.widgetRefresherProvider.get();
      temp.prefsStore = (ColorPreferences) container.colorPreferencesProvider.get();
    }
  }
}
