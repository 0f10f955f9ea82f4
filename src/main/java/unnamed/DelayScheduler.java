/*
 * Contract for resuming a target, or running a block, after a delay in milliseconds.
 */
package unnamed;

public interface DelayScheduler {
    void scheduleResumeAfterDelay(long delayMillis, ResumeTarget target);

    CancelHandle scheduleDelayed(long delayMillis, Runnable block, CoroutineContextBase context);
}
