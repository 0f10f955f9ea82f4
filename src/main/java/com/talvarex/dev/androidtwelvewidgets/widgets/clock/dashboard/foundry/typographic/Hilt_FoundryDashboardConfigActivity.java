/*
 * Injects the typographic dashboard's configuration activity on first call. It pulls the component
 * from generatedComponent() and the WidgetDataProvider held by ComponentWrapper, then sets the
 * review manager and color preferences fields declared on BaseComposeConfigurationActivity, which
 * this class reaches through BaseComposePremiumConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ColorPreferences;
import unnamed.ComponentWrapper;
import unnamed.FoundryDashboardComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_FoundryDashboardConfigActivity extends BaseComposePremiumConfigurationActivity {
    /**
     * Records whether injectActivity has already run; it is neither volatile nor guarded by a
     * lock.
     */
    public boolean injected = false;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // Set before the providers are read, so an exception partway through is not retried on
            // a later call.
            this.injected = true;
            FoundryDashboardComponent component = (FoundryDashboardComponent) generatedComponent();
            // Requires the concrete object to be a FoundryDashboardConfigActivity; the result is
            // widened to the base type that owns the injected fields.
            BaseComposeConfigurationActivity activity = (FoundryDashboardConfigActivity) this;
            WidgetDataProvider provider = ((ComponentWrapper) component).container;
            activity.reviewManager = (com.google.android.play.core.review.ReviewManager) provider.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
            activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
        }
    }
}
