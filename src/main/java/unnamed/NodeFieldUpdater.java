/*
 * AtomicUpdater that compare-and-sets a FutureState's listeners, value and waiters by locking the
 * future itself. It sets WaiterNode links with plain writes.
 */
package unnamed;

public final class NodeFieldUpdater extends AtomicUpdater {


    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        // A plain field write with no lock, unlike the cas methods below.
        waiter.next = next;
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        // Each cas compares by reference while holding the future's monitor, so it is atomic only
        // against other code that locks the same object. It returns false without writing when the
        // field is not expect.
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }
}
