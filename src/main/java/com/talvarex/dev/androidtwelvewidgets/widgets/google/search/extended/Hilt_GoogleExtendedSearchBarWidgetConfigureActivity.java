/*
 * Fills the extended search bar configure activity's review manager and colour preferences from
 * its activity component. A plain boolean flag with no lock makes repeat calls on the same thread
 * do nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.GoogleExtendedActivityEntryPoint;

public abstract class Hilt_GoogleExtendedSearchBarWidgetConfigureActivity extends BaseComposeConfigurationActivity {
    public boolean injected29;

    @Override
    public final void injectActivity() {
        if (!this.injected29) {
            // The flag is set before any provider is asked, so if a provider throws, later calls
            // will not retry the injection.
            this.injected29 = true;
            // The component must be an ActivityComponentImpl; any other type fails here with a
            // ClassCastException.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((GoogleExtendedActivityEntryPoint) generatedComponent());
            DependencyContainer dependencyContainer = activityComponentImpl.dependencyContainer;
            ((GoogleExtendedSearchBarWidgetConfigureActivity) this).reviewManager = (ReviewManager) dependencyContainer.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) dependencyContainer.widgetRefresherProvider.get();
            ((GoogleExtendedSearchBarWidgetConfigureActivity) this).prefsStore = (ColorPreferences) dependencyContainer.prefsStoreProvider.get();
        }
    }
}
