/*
 * Base configuration activity that fills its ReviewManager and ColorPreferences fields from the
 * application component the first time injectActivity runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponentImpl;
import unnamed.ColorPreferences;
import unnamed.ContextListener;
import unnamed.GlanceConfigurationActivityInjector;

public abstract class Hilt_GlanceConfigurationActivity extends BaseComposeConfigurationActivity {
   public boolean injected = false;

   public Hilt_GlanceConfigurationActivity() {
      super();
      // Registers a callback for when the activity's context becomes available, passing it this
      // activity and the tag 23.
      this.addOnContextAvailableListener(new ContextListener((GlanceConfigurationActivity) this, 23));
   }

   @Override
   public final void injectActivity() {
      if (!injected) {
         // The flag is set before any lookup, so later calls return at once even if one of the
         // provider calls throws.
         injected = true;
         GlanceConfigurationActivityInjector injector = (GlanceConfigurationActivityInjector)this.generatedComponent();
         BaseComposeConfigurationActivity activity = (GlanceConfigurationActivity) this;
         // Both providers are read from the application-level component reached through the
         // activity component.
         AppComponentImpl appComponent = ((ActivityComponentImpl)injector).appComponent;
         activity.reviewManager = (ReviewManager)appComponent.reviewManagerProvider.get();
         WidgetRefresher widgetRefresher = (WidgetRefresher)appComponent.widgetRefresherProvider.get();
         activity.prefsStore = (ColorPreferences)appComponent.prefsProvider.get();
      }
   }
}
