/*
 * Makes sure the widget's appUtils holds a WidgetRefresher before a broadcast is handled.
 * onReceive calls inject first, and inject looks up the component from the context once, reads the
 * refresher provider, and then lets BaseClockWidget process the intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget;

import unnamed.LocationMigrations;
import unnamed.PetalsWidgetComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_PetalsAnalogClockWidget extends BaseClockWidget {
    /**
     * Volatile, so a thread that reads true also sees the appUtils value written before it.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void inject(Context context) {
        if (!this.injected) {
            // Double-checked: the outer test avoids the lock once injected, and the inner test
            // stops two threads that both saw false from both injecting.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    PetalsWidgetComponent component = (PetalsWidgetComponent) LocationMigrations.entryPointOf(context);
                    ((PetalsAnalogClockWidget) this).appUtils = (WidgetRefresher) ((WidgetDataProvider) component).widgetRefresherProvider.get();
                    // Raised only after appUtils is assigned, so a lookup that throws leaves it
                    // false and the next broadcast retries.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive so the base class finds appUtils set.
        inject(context);
        super.onReceive(context, intent);
    }
}
