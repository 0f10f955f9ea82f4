/*
 * Sets up the single-contact configuration activity's dependencies on its first injectActivity
 * call. It takes the component from generatedComponent(), reaches the WidgetDataProvider inside
 * ComponentWrapper, and assigns the review manager and color preferences declared on
 * BaseComposeConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ColorPreferences;
import unnamed.ComponentWrapper;
import unnamed.ContactsSingleConfigComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_ContactsSingleWidgetConfigureActivity extends BaseComposeConfigurationActivity {
    /**
     * Unsynchronized guard; once true, injectActivity changes nothing.
     */
    public boolean injected = false;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // Marked before any provider is read, so a failure midway is not retried by later
            // calls.
            this.injected = true;
            ContactsSingleConfigComponent component = (ContactsSingleConfigComponent) generatedComponent();
            // Throws ClassCastException unless the object is a
            // ContactsSingleWidgetConfigureActivity; the fields being set belong to the base
            // class.
            BaseComposeConfigurationActivity activity = (ContactsSingleWidgetConfigureActivity) this;
            WidgetDataProvider provider = ((ComponentWrapper) component).container;
            activity.reviewManager = (com.google.android.play.core.review.ReviewManager) provider.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) provider.widgetRefresherProvider.get();
            activity.prefsStore = (ColorPreferences) provider.colorPreferencesProvider.get();
        }
    }
}
