/*
 * Fills this configuration activity's dependencies once. It takes the component from
 * generatedComponent(), reaches the shared WidgetDataProvider through ComponentWrapper, and copies
 * the review manager and color preferences from their providers into fields on
 * BaseComposeConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ColorPreferences;
import unnamed.ComponentWrapper;
import unnamed.FoundryPixelClockComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_FoundryPixelAnalogClockConfigActivity extends BaseComposeConfigurationActivity {
    /**
     * Plain flag, not volatile or locked: after the first injectActivity call, later calls return
     * without touching any field.
     */
    public boolean injected = false;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // The flag is raised before any provider is read, so if a provider throws, later calls
            // will not try again.
            this.injected = true;
            FoundryPixelClockComponent component = (FoundryPixelClockComponent) generatedComponent();
            // The cast needs the runtime object to be a FoundryPixelAnalogClockConfigActivity; any
            // other subclass fails here with ClassCastException.
            BaseComposeConfigurationActivity activity = (FoundryPixelAnalogClockConfigActivity) this;
            WidgetDataProvider provider = ((ComponentWrapper) component).container;
            activity.reviewManager = (com.google.android.play.core.review.ReviewManager) provider.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
            activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
        }
    }
}
