/*
 * Injects the widget refresher into the small square weather widget before it handles a broadcast.
 * onReceive calls inject first, so the base widget's handling already sees the field. inject uses
 * double-checked locking on a volatile flag, so only one thread looks up the component.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget;

import unnamed.DependencyContainer;
import unnamed.ReceiverComponents;
import unnamed.WeatherSmallSquareWidget_GeneratedInjector;

public abstract class Hilt_WeatherSmallSquareWidget extends BaseWeatherWidget {
    /**
     * Volatile, so a thread that reads true also sees the refresher written before the flag was
     * set.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                // Checked again under the lock, because another thread may have finished injecting
                // while this one waited.
                if (!injected) {
                    WeatherSmallSquareWidget_GeneratedInjector gen = (WeatherSmallSquareWidget_GeneratedInjector) ReceiverComponents.generatedComponent(context);
                    ((WeatherSmallSquareWidget) this).widgetRefresher = (WidgetRefresher) ((DependencyContainer) gen).widgetRefresherProvider.get();
                    // Set only after the field is assigned; if the lookup throws, the next
                    // broadcast tries again.
                    injected = true;
                }
                return;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }
}
