/*
 * Registers at most one back-invocation callback at a time with the dispatcher found from a view,
 * and later removes it. pendingCallback is the shared state: register does nothing while it is
 * set, and unregister clears it only after a dispatcher is found and the callback is removed. So
 * if unregister finds no dispatcher, the reference stays and later register calls are skipped.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback pendingCallback;

    public void register(BackHandler handler, View view, boolean z) {
        if (pendingCallback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher =  view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                pendingCallback = createCallback(handler);
                // Overlay priority lets this callback run ahead of callbacks registered at default
                // priority.
                int type = z ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(type, pendingCallback);
            }
        }
    }

    public void unregister(View view) {
        if (pendingCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher =  view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(pendingCallback);
                pendingCallback = null;
            }
        }
    }

    public OnBackInvokedCallback createCallback(BackHandler handler) {
        Objects.requireNonNull(handler);
        return new BackCallbackImpl(2, handler);
    }

}
