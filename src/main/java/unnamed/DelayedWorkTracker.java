/*
 * Keeps the scheduler and clock it is built with, plus an initially empty map for work that is
 * running; the log tag is made once, when the class loads, through WorkLogger.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final WorkScheduler scheduler;
    public final WorkClock clock;
    public final HashMap runningWork;
    public static final String TAG = WorkLogger.tag("DelayedWorkTracker");

    public DelayedWorkTracker(
            final WorkScheduler scheduler,
            final WorkClock clock,
            final WorkCallback mCallback) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.runningWork = new HashMap();
    }
}
