/*
 * A Runnable that, when it runs, posts a TaskRunnable of kind 5 wrapping itself to the worker loop
 * reached through the owner's host, after checking that the loop is initialized.
 */
package unnamed;

import java.util.Objects;

public final class DelayedTask implements Runnable {
   public final TaskOwner owner;
   public final long delayMillis;
   public final long startTime;

   public DelayedTask(TaskOwner owner, long delayMillis, long startTime) {
      // A null owner is rejected at construction, not later when the task runs.
      Objects.requireNonNull(owner);
      this.owner = owner;
      this.delayMillis = delayMillis;
      this.startTime = startTime;
   }

   @Override
   public final void run() {
      WorkerLoop loop = ((AppMeasurement)((ServiceHost)this.owner.host).measurement).loop;
      AppMeasurement.checkInitialized(loop);
      loop.post(new TaskRunnable(5, this));
   }
}
