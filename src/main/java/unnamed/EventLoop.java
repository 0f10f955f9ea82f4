/*
 * Base for an event loop that queues tasks first in, first out and runs one per processNextEvent
 * call, while useCount tracks users on two scales.
 */
package unnamed;

public abstract class EventLoop extends CoroutineDispatchers {
    public static final int STABLE;
    public long useCount;
    public boolean shutdownRequested;
    public TaskDeque queue;

    static {
        STABLE = 0;
    }

    public final void decrementUseCount(boolean unconfined) {
        // Unconfined users count 2^32 each, others 1; for example two unconfined and one other
        // give 8589934593, and once the count falls to zero or below a requested shutdown runs.
        long check = useCount - (unconfined ? 4294967296L : 1L);
        useCount = check;
        if (check > 0)
            return;
        if (shutdownRequested)
            shutdown();
    }

    /**
     * Ignores the requested parallelism, checks 1 and returns this loop itself.
     */
    @Override
    public final CoroutineDispatchers limitedParallelism(int parallelism) {
        DispatcherChecks.checkParallelism(1);
        return this;
    }

    public final void enqueue(QueuedTask task) {
        TaskDeque queue = this.queue;
        if (queue == null) {
            queue = new TaskDeque();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 4294967296L : 1L;
        if (!unconfined)
            shutdownRequested = true;
    }

    public final boolean processNextEvent() {
        TaskDeque queue = this.queue;
        if (queue == null)
            return false;
        QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());
        if (task == null)
            return false;
        task.run();
        return true;
    }

    public abstract void shutdown();

    public abstract long nextTime();
}
