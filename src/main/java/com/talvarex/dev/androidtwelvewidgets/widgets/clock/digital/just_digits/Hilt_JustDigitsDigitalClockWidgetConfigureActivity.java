/*
 * On its first call, injectActivity loads the just-digits configuration activity's dependencies.
 * It gets the component through generatedComponent(), then reads the WidgetDataProvider it wraps
 * to set the review manager and color preferences on BaseComposeConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ColorPreferences;
import unnamed.ComponentWrapper;
import unnamed.JustDigitsComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_JustDigitsDigitalClockWidgetConfigureActivity extends BaseComposeConfigurationActivity {
    /**
     * Once true, injectActivity returns at once; this flag has no volatile marker or lock.
     */
    public boolean injected = false;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // Flipped before the providers run, so a provider failure leaves the activity marked
            // injected with fields unset.
            this.injected = true;
            JustDigitsComponent component = (JustDigitsComponent) generatedComponent();
            // ClassCastException follows if the runtime class is not
            // JustDigitsDigitalClockWidgetConfigureActivity.
            BaseComposeConfigurationActivity activity = (JustDigitsDigitalClockWidgetConfigureActivity) this;
            WidgetDataProvider provider = ((ComponentWrapper) component).container;
            activity.reviewManager = (ReviewManager) provider.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
            activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
        }
    }
}
