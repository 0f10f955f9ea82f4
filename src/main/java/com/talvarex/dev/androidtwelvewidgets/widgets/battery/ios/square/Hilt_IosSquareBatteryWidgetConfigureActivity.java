/*
 * Base configuration activity whose injectActivity fills the subclass's reviewManager and
 * prefsStore fields from providers on the singleton component. The injected3 flag limits this work
 * to at most once per instance. generatedComponent must return an ApplicationComponentImpl,
 * otherwise the cast throws ClassCastException.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ApplicationComponentImpl;
import unnamed.ColorPreferences;
import dagger.hilt.internal.GeneratedComponent;

public abstract class Hilt_IosSquareBatteryWidgetConfigureActivity extends
        BaseComposeConfigurationActivity {
    public boolean injected3;

    @Override
    public final void injectActivity() {
        // The flag is set before any lookup, so a repeated call returns at once, even if a
        // provider call threw the first time.
        if (!injected3) {
            injected3 = true;
            GeneratedComponent activityComponent =
                    (GeneratedComponent) generatedComponent();
            ((IosSquareBatteryWidgetConfigureActivity) this)
                    .reviewManager =
                    (ReviewManager) ((ApplicationComponentImpl) activityComponent)
                            .singletonComponent.reviewManagerProvider.get();
            WidgetRefresher refresher =
                    (WidgetRefresher) ((ApplicationComponentImpl) activityComponent)
                            .singletonComponent.refresherProvider.get();
            ((IosSquareBatteryWidgetConfigureActivity) this)
                    .prefsStore =
                    (ColorPreferences) ((ApplicationComponentImpl) activityComponent)
                            .singletonComponent.colorPreferencesProvider.get();
        }
    }
}
