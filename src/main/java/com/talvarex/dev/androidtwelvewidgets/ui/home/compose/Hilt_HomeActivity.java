/*
 * Base that HomeActivity extends for Hilt injection. One ComponentManager, created lazily on first
 * use, serves the component lookup, onCreate and onDestroy. The constructor registers a
 * context-available listener before any lifecycle callback runs. onCreate notifies the manager
 * only after super.onCreate, and onDestroy clears the target of the manager's window listener. The
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ComponentManager;
import unnamed.ConfigureActivityDispatcher;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.MenuWindowListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class Hilt_HomeActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_HomeActivity() {
        // The cast requires every subclass to be a HomeActivity; any other subclass fails here
        // with ClassCastException when it is constructed.
        addOnContextAvailableListener(new ConfigureActivityDispatcher((HomeActivity) this, 26));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MenuWindowListener menuWindowListener = getComponentManager().windowListener;
        if (menuWindowListener != null) {
            menuWindowListener.target = null;
        }
    }

    public final ComponentManager getComponentManager() {
        // The volatile field and the second null check under the lock let concurrent first callers
        // share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
