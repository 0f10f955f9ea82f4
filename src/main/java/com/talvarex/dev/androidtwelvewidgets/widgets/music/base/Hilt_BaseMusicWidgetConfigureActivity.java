/*
 * Base configure activity for music widgets. Its constructor registers a context-available
 * listener, and injectActivity fills the review manager and colour preferences from the activity
 * component once per instance. injectActivity is not final, so subclasses can replace it with
 * their own version.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.base;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.ConfigureActivityDispatcher;
import unnamed.DependencyContainer;
import unnamed.MusicBaseActivityEntryPoint;

public abstract class Hilt_BaseMusicWidgetConfigureActivity extends BaseComposeConfigurationActivity {
    /**
     * Plain boolean with no lock; it guards repeat calls on one thread only.
     */
    public boolean injected30 = false;

    public Hilt_BaseMusicWidgetConfigureActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ConfigureActivityDispatcher((BaseMusicWidgetConfigureActivity) this, 8));
    }

    @Override
    public void injectActivity() {
        if (!this.injected30) {
            // The flag is set before any provider is asked, so a provider that throws is not
            // retried on a later call.
            this.injected30 = true;
            // The component must be an ActivityComponentImpl; any other type fails here with a
            // ClassCastException.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((MusicBaseActivityEntryPoint) generatedComponent());
            DependencyContainer dependencyContainer = activityComponentImpl.dependencyContainer;
            ((BaseMusicWidgetConfigureActivity) this).reviewManager = (ReviewManager) dependencyContainer.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) dependencyContainer.widgetRefresherProvider.get();
            ((BaseMusicWidgetConfigureActivity) this).prefsStore = (ColorPreferences) dependencyContainer.prefsStoreProvider.get();
            MediaMetadataRepositoryImpl mediaMetadataRepository = (MediaMetadataRepositoryImpl) dependencyContainer.metadataRepositoryProvider.get();
        }
    }
}
