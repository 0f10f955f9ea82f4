/*
 * Binds a back callback to an OnBackInvokedDispatcher: the callback is chosen once at
 * construction, and setEnabled registers it at the stored priority or unregisters it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PredictiveBackCallback extends BackCallbackRegistration {
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean isRegistered;
    public PredictiveBackCallback(
            OnBackInvokedDispatcher dispatcher,
            int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API 33 gets a plain callback, newer releases the animated one
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackInvokedCallbackImpl(
                3,
                this) : new AnimatedBackInvokedCallback(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // isRegistered turns repeated calls with the same flag into no-ops, so this method does
        // not register the callback twice in a row or unregister it when it is not registered.
        if (enabled && !isRegistered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            isRegistered = true;
        } else if (!enabled && isRegistered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            isRegistered = false;
        }
    }
}
