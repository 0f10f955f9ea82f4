/*
 * Injection for the wide music widget configure activity. It overrides the base class's
 * injectActivity with a final version that fills the review manager and colour preferences once
 * per instance, tracked by its own flag.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide;

import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.music.base.BaseMusicWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ActivityComponentImpl;
import unnamed.ColorPreferences;
import unnamed.DependencyContainer;
import unnamed.MusicWideActivityEntryPoint;

public abstract class Hilt_MusicWideWidgetConfigureActivity extends BaseMusicWidgetConfigureActivity {
    /**
     * Separate from the base class's injected30. Because this override replaces the base method,
     * calls on this class set only this flag.
     */
    public boolean injected31;

    @Override
    public final void injectActivity() {
        if (!this.injected31) {
            // The flag is set before any provider is asked, so a provider that throws is not
            // retried on a later call.
            this.injected31 = true;
            // The component must be an ActivityComponentImpl; any other type fails here with a
            // ClassCastException.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((MusicWideActivityEntryPoint) generatedComponent());
            DependencyContainer dependencyContainer = activityComponentImpl.dependencyContainer;
            ((MusicWideWidgetConfigureActivity) this).reviewManager = (ReviewManager) dependencyContainer.reviewManagerProvider.get();
            WidgetRefresher widgetRefresher = (WidgetRefresher) dependencyContainer.widgetRefresherProvider.get();
            ((MusicWideWidgetConfigureActivity) this).prefsStore = (ColorPreferences) dependencyContainer.prefsStoreProvider.get();
            MediaMetadataRepositoryImpl mediaMetadataRepository = (MediaMetadataRepositoryImpl) dependencyContainer.metadataRepositoryProvider.get();
        }
    }
}
