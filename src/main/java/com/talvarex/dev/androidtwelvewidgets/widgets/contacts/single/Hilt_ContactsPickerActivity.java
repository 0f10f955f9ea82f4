/*
 * Adds dependency-injection support to the contacts picker activity. A ComponentManager is created
 * lazily under componentLock and shared by onCreate, which calls createComponent, and by
 * generatedComponent(). The default view model factory is wrapped through Hilt's
 * DefaultViewModelFactories, and onDestroy clears the activity held by the manager's listener.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ComponentManager;
import unnamed.ConfigureActivityDispatcher;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MenuWindowListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class Hilt_ContactsPickerActivity extends AppCompatActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public Hilt_ContactsPickerActivity() {
        // Registers a ConfigureActivityDispatcher for this activity, run when the context becomes
        // available, which ComponentActivity signals during onCreate.
        addOnContextAvailableListener(new ConfigureActivityDispatcher((ContactsPickerActivity) this, 18));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super; Hilt's factory falls back to it for view models it does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, so the component exists before the subclass's own onCreate
        // code continues.
        getComponentManager().createComponent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MenuWindowListener listener = getComponentManager().listener;
        if (listener != null) {
            // Dropping the reference keeps the listener from holding on to the destroyed activity;
            // a missing listener is simply skipped.
            listener.activity = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked creation: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
