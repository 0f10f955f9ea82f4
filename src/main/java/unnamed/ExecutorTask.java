/*
 * Hands a runnable and its callback to the owner's executor, wrapped in a CallbackRunnable whose
 * mode is picked by the kind fixed at construction.
 */
package unnamed;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final ExecutorHolder owner;
    public final Runnable runnable;
    public final SynchronousResult callback;

    public ExecutorTask(ExecutorHolder owner, Runnable runnable, SynchronousResult callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SynchronousResult callback = this.callback;
        Runnable runnable = this.runnable;
        ExecutorHolder owner = this.owner;
        // The mapping does not keep the number: kind 0 gives mode 0, kind 1 gives mode 2, and
        // every other kind, including 2, gives mode 1.
        switch (kind) {
            case 0:
                owner.executor.execute(new CallbackRunnable(runnable, callback, 0));
                return;
            case 1:
                owner.executor.execute(new CallbackRunnable(runnable, callback, 2));
                return;
            default:
                owner.executor.execute(new CallbackRunnable(runnable, callback, 1));
                return;
        }
    }
}
