/*
 * Every broadcast reaching the horizontal digital clock widget first makes sure its appUtils field
 * holds a WidgetRefresher. inject reads it once from the component found for the context, under
 * double-checked locking, then onReceive hands the intent to BaseClockWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget;

import unnamed.HorizontalComponent;
import unnamed.LocationMigrations;
import unnamed.WidgetDataProvider;

public abstract class Hilt_HorizontalDigitalClockWidget extends BaseClockWidget {
    /**
     * Declared volatile so the check outside the lock is visible across threads without locking.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void inject(Context context) {
        if (!this.injected) {
            // Lock plus second test ensures the provider is read once even if several broadcasts
            // race here.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    HorizontalComponent component = (HorizontalComponent) LocationMigrations.entryPointOf(context);
                    ((HorizontalDigitalClockWidget) this).appUtils = (WidgetRefresher) ((WidgetDataProvider) component).widgetRefresherProvider
                            .get();
                    // Comes after the assignment so a true value guarantees appUtils is present; a
                    // failed lookup keeps it false.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Done ahead of super.onReceive so BaseClockWidget never sees appUtils unset.
        inject(context);
        super.onReceive(context, intent);
    }
}
