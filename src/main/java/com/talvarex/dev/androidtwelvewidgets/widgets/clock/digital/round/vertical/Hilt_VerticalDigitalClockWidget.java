/*
 * Sets the vertical digital clock widget's appUtils to a WidgetRefresher before any broadcast is
 * handled. The component comes from the context via LocationMigrations.entryPointOf, the refresher
 * from its provider, and the volatile flag with a lock keeps this to a single time per instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget;

import unnamed.LocationMigrations;
import unnamed.VerticalComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_VerticalDigitalClockWidget extends BaseClockWidget {
    /**
     * Volatile, so once one thread writes true, others read it without taking componentLock.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void inject(Context context) {
        if (!this.injected) {
            // Re-checked under the lock because another thread may have finished injecting while
            // this one waited.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    VerticalComponent component = (VerticalComponent) LocationMigrations.entryPointOf(context);
                    ((VerticalDigitalClockWidget) this).appUtils = (WidgetRefresher) ((WidgetDataProvider) component).widgetRefresherProvider
                            .get();
                    // Set only after appUtils is assigned; if the lookup throws, the flag stays
                    // false and the next call tries again.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Makes the refresher available before the base class sees the intent.
        inject(context);
        super.onReceive(context, intent);
    }
}
