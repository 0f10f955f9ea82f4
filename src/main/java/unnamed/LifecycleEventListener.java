/*
 * Callback contract that receives a lifecycle event along with the host reporting it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEventListener extends LifecycleWatcher {
    void onLifecycleEvent(LifecycleHost lifecycleOwner, Lifecycle.Event event);
}
