/*
 * Injects the WideBlocks clock widget's WidgetRefresher before each broadcast is processed.
 * onReceive runs inject, which, once per instance, reads the refresher provider from the component
 * found for the context, and only then passes the intent to BaseClockWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget;

import unnamed.LocationMigrations;
import unnamed.WideBlocksComponent;
import unnamed.WidgetDataProvider;

public abstract class Hilt_WideBlocksClockWidget extends BaseClockWidget {
    /**
     * Volatile so the unlocked read in inject sees the write made under the lock, along with
     * appUtils written before it.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void inject(Context context) {
        if (!this.injected) {
            // The second test inside the lock covers two threads that both passed the first test
            // before either finished.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    WideBlocksComponent component = (WideBlocksComponent) LocationMigrations.entryPointOf(context);
                    ((WideBlocksClockWidget) this).appUtils = (WidgetRefresher) ((WidgetDataProvider) component).widgetRefresherProvider.get();
                    // Written last, so readers that see true find appUtils already set, and an
                    // exception above leaves injection to be retried.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Order matters: the base receiver's handling relies on appUtils being set first.
        inject(context);
        super.onReceive(context, intent);
    }
}
