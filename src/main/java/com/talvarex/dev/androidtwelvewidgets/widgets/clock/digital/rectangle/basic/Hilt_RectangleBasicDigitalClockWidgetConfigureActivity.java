/*
 * Supplies the basic rectangle clock's configuration activity with its review manager and color
 * preferences, once per instance. Both come from providers on the WidgetDataProvider that the
 * ComponentWrapper returned by generatedComponent() holds.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ColorPreferences;
import unnamed.ComponentWrapper;
import unnamed.RectangleBasicComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_RectangleBasicDigitalClockWidgetConfigureActivity extends BaseComposeConfigurationActivity {
    /**
     * Stops repeat injection; a plain boolean, unlike the volatile flags on the widget receivers.
     */
    public boolean injected = false;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // Marking the activity first means an exception from a provider is not retried by a
            // second call.
            this.injected = true;
            RectangleBasicComponent component = (RectangleBasicComponent) generatedComponent();
            // Only a RectangleBasicDigitalClockWidgetConfigureActivity passes this cast; the
            // variable is typed as the base that declares the fields.
            BaseComposeConfigurationActivity activity = (RectangleBasicDigitalClockWidgetConfigureActivity) this;
            WidgetDataProvider provider = ((ComponentWrapper) component).container;
            activity.reviewManager = (ReviewManager) provider.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
            activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
        }
    }
}
