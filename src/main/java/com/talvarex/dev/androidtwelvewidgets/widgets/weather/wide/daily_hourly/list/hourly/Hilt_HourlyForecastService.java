/*
 * Base class for the hourly forecast list service. It creates its Hilt ServiceComponentManager
 * lazily under componentLock, checking the volatile field before and after locking so only one
 * instance is ever made. On the first onCreate it forces the component to be built, then runs
 * RemoteViewsService's onCreate.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly;

import android.widget.RemoteViewsService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class Hilt_HourlyForecastService extends RemoteViewsService
        implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Set before building, so a repeated onCreate on the same instance skips component setup.
        if (!injected) {
            injected = true;
            generatedComponent();
            HourlyForecastService service = (HourlyForecastService) this;
        }
        super.onCreate();
    }
}
