/*
 * Injects the widget refresher into the GoogleSearchBarWidget subclass the first time a broadcast
 * arrives. Double-checked locking makes the assignment happen once even when calls overlap across
 * threads.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.DependencyContainer;
import unnamed.GoogleSearchBarWidgetEntryPoint;
import unnamed.LocationMigrations;

public abstract class Hilt_GoogleSearchBarWidget extends BaseAppWidgetProvider {
    /**
     * Volatile, so a thread that reads true also sees the refresher written before the flag was
     * set.
     */
    public volatile boolean injected27 = false;
    public final Object injectionLock = new Object();

    @Override
    public final void inject(Context context) {
        // Fast path: once injected, later calls return without taking the lock.
        if (!this.injected27) {
            synchronized (this.injectionLock) {
                // Rechecked inside the lock because another thread may have injected while this
                // one waited.
                if (!this.injected27) {
                    ((GoogleSearchBarWidget) this).appUtils = (WidgetRefresher) ((DependencyContainer) ((GoogleSearchBarWidgetEntryPoint) LocationMigrations.entryPointOf(context))).widgetRefresherProvider.get();
                    this.injected27 = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must come before the base class handles the intent, so the refresher is set
        // when the broadcast is processed.
        inject(context);
        super.onReceive(context, intent);
    }
}
