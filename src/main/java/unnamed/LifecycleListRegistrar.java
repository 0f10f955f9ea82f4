/*
 * Keeps an item in a shared list while a lifecycle host is started, adding it on ON_START and
 * removing it on ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.util.List;

public final class LifecycleListRegistrar implements AddLifecycleEventListener {
    public final boolean addImmediately;
    public final List list;
    public final TrackedItem item;

    public LifecycleListRegistrar(boolean z, List list, TrackedItem item) {
        this.addImmediately = z;
        this.list = list;
        this.item = item;
    }

    @Override
    public final void onStateChanged(LifecycleHost host, Lifecycle$Event lifecycle$Event) {
        boolean z = this.addImmediately;
        List list = this.list;
        TrackedItem item = this.item;
        // With addImmediately set, any event but ON_DESTROY adds the item. On ON_STOP it is added
        // and then removed by the check below, so it still ends up absent; the contains checks
        // prevent duplicates.
        if (z && lifecycle$Event != Lifecycle$Event.ON_DESTROY && !list.contains(item)) {
            list.add(item);
        }
        if (lifecycle$Event == Lifecycle$Event.ON_START && !list.contains(item)) {
            list.add(item);
        }
        if (lifecycle$Event == Lifecycle$Event.ON_STOP) {
            list.remove(item);
        }
    }
}
