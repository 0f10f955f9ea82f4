/*
 * Gives the daily forecast collection service its dependency component, created lazily on first
 * request. generatedComponent builds the ServiceComponentManager under double-checked locking and
 * then delegates to it. onCreate requests the component once before the platform's own onCreate
 * runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_DailyForecastService extends RemoteViewsService implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing here still create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // The flag means a repeated onCreate on the same instance does not request the
            // component again.
            injected = true;
            generatedComponent();
            DailyForecastService service = (DailyForecastService) this;
        }
        super.onCreate();
    }
}
