/*
 * Ensures the single-contact widget's appUtils holds a WidgetRefresher before
 * BaseAppWidgetProvider handles a broadcast. inject looks up the component from the context and
 * reads the refresher provider once, using a volatile flag with a lock, and onReceive always calls
 * it first.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.ContactsWidgetComponent;
import unnamed.LocationMigrations;
import unnamed.WidgetDataProvider;

public abstract class Hilt_ContactsSingleWidget extends BaseAppWidgetProvider {
    /**
     * Volatile, so the fast check outside the lock sees the value another thread wrote inside it.
     */
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final void inject(Context context) {
        if (!this.injected) {
            // Locks only while not yet injected; the inner check stops a second thread from
            // injecting again.
            synchronized (this.componentLock) {
                if (!this.injected) {
                    ContactsWidgetComponent component = (ContactsWidgetComponent) LocationMigrations.entryPointOf(context);
                    ((ContactsSingleWidget) this).appUtils = (WidgetRefresher) ((WidgetDataProvider) component).widgetRefresherProvider.get();
                    // Set after the assignment: true means appUtils is ready, and an exception
                    // leaves the flag false for a retry.
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Must run before super.onReceive, which relies on appUtils being set.
        inject(context);
        super.onReceive(context, intent);
    }
}
