/*
 * Base activity that builds an ActivityComponentManager lazily, exposes its generated component,
 * and wraps the default ViewModel factory with Hilt's DefaultViewModelFactories. A
 * ContextAvailableCallback registered in the constructor and the ensureInjected call after
 * super.onCreate both work against the same manager instance. onDestroy clears the target of that
 * manager's MenuWindowListener.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentManagerOwner;
import unnamed.ContextAvailableCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MenuWindowListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class Hilt_SubscriptionsActivity extends ComponentActivity
        implements ComponentManagerOwner {
    /**
     * Written once under componentManagerLock; volatile lets the unlocked first check in
     * getComponentManager see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SubscriptionsActivity() {
        // Registered in the constructor so it is in place before ComponentActivity dispatches
        // context-available listeners during onCreate.
        addOnContextAvailableListener(new ContextAvailableCallback(
                (SubscriptionsActivity) this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the context-available listeners have already fired by this
        // point.
        getComponentManager().ensureInjected();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MenuWindowListener menuWindowListener = getComponentManager()
                .menuWindowListener;
        if (menuWindowListener != null) {
            // Cleared after super.onDestroy, so the listener holds no target once the activity is
            // destroyed.
            menuWindowListener.target = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
