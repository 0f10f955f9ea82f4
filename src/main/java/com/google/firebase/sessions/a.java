/*
 * Starts Firebase Sessions for an app. It stores the app and settings and ensures the app is
 * initialized. When the application context is an Application, it registers the lifecycle binder
 * for activity callbacks and launches FirebaseSessions$1 in a scope built from the background
 * dispatcher. Any other kind of context only logs an error, and no coroutine is started.
 */
package com.google.firebase.sessions;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import unnamed.BorderModifier;
import unnamed.BottomAppBarBehavior;
import unnamed.ScopeProvider;
import unnamed.ServiceRegistry;

public final class a {
    public final ServiceRegistry a;
    public final com.google.firebase.sessions.settings.b b;

    public a(ServiceRegistry firebaseApp, com.google.firebase.sessions.settings.b settings, ScopeProvider backgroundDispatcher, d lifecycleServiceBinder) {
        // Each getClass call is a null check that throws NullPointerException before anything is
        // stored.
        firebaseApp.getClass();
        settings.getClass();
        backgroundDispatcher.getClass();
        lifecycleServiceBinder.getClass();
        this.a = firebaseApp;
        this.b = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.2.");
        firebaseApp.ensureInitialized();
        Context applicationContext = firebaseApp.context.getApplicationContext();
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleServiceBinder);
            BottomAppBarBehavior.launch(BorderModifier.scopeOf(backgroundDispatcher), null, null, new FirebaseSessions$1(this, lifecycleServiceBinder, null), 3);
            return;
        }
        Log.e("FirebaseSessions", "Failed to register lifecycle callbacks, unexpected context " + applicationContext.getClass() + ".");
    }
}
