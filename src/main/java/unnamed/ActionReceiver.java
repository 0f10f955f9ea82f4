/*
 * Broadcast receiver that ignores the received context and intent and calls the stored callback's
 * handle method on every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {

    public final Handler2 callback;

    public ActionReceiver(Handler2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        callback.handle();
    }
}
