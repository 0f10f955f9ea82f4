package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Worker thread that runs the {@code Task} instances taken from its {@code BlockingQueue}. Once the queue stays
 * empty, the thread detaches itself from its {@code Scheduler} and ends.
 */
public final class SchedulerThread extends Thread {

  /**
   * The parent instance.
   */
  public final Scheduler scheduler;

  /**
   * The underlying queue.
   */
  public final BlockingQueue queue;
  /**
   * Lock held while waiting for a new task.
   */
  public final Object lock;
  /**
   * Set once by shutdown() while the scheduler lock is held; it is what keeps a second shutdown()
   * from releasing another permit.
   */
  public boolean quit;

  /**
   * @param scheduler the parent instance.
   * @param name      the name of the thread instance.
   * @param queue     the underlying {@code BlockingQueue}.
   */
  public SchedulerThread(Scheduler scheduler, final String name, final BlockingQueue queue) {
    super();
    this.quit = false;
    this.scheduler = scheduler;
    Checks.checkNotNull(queue);
    this.lock = new Object();
    this.queue = queue;
    this.setName(name);
  }

  /**
   * Releases a permit of the scheduler, wakes the threads waiting on its lock and detaches this thread from it.
   * Only the first call has an effect.
   */
  public final void shutdown() {
    synchronized (this.scheduler.lock) {
      if (!this.quit) {
        this.scheduler.semaphore.release();
        this.scheduler.lock.notifyAll();
        // Clears whichever scheduler slot refers to this thread. A thread in neither slot is only
        // logged, but it still releases its permit and quits.
        if (this == this.scheduler.workerThread) {
          this.scheduler.workerThread = null;
        } else if (this == this.scheduler.networkThread) {
          this.scheduler.networkThread = null;
        } else {
          final UploadLogger $logger = ((MeasurementHost) this.scheduler.host).logger;
          MeasurementHost.ensureInitialized($logger);
          $logger.debugLog.warn("Current scheduler thread is neither worker nor network");
        }
        this.quit = true;
      }
    } // synchronized
  } // void

  /**
   * Start executing tasks.
   */
  @Override
  public final void run() {
    // No task runs until a scheduler permit is held. An interrupt is logged and the acquire is
    // retried, so this loop only exits holding a permit, which shutdown() later returns.
    boolean acquired = false;
    while (!acquired) {
      try {
        this.scheduler.semaphore.acquire();
        acquired = true;
      } catch (InterruptedException e) {
        final UploadLogger $logger = ((MeasurementHost) this.scheduler.host).logger;
        MeasurementHost.ensureInitialized($logger);
        $logger.errorLog.error(e, this.getName().concat(" was interrupted"));
      } // catch
    } // while

    try {
      final int $priority = Process.getThreadPriority(Process.myTid());
      while (true) {
        final Task $task = (Task) this.queue.poll();
        if ($task != null) {
          // Priority is set again for every task: urgent tasks run at the priority the thread
          // started with, all others at background priority.
          Process.setThreadPriority($task.urgent ? $priority : Process.THREAD_PRIORITY_BACKGROUND);
          $task.run();
        } else {
          synchronized (this.lock) {
            // Re-checks under the lock so the thread does not wait when a task arrived after the
            // poll.
            if (this.queue.peek() == null) {
              // Wait up to 30s for a new task to arrive.
              try {
                this.lock.wait(30L*1000L);
              } catch (InterruptedException e) {
                final UploadLogger $logger = ((MeasurementHost) this.scheduler.host).logger;
                MeasurementHost.ensureInitialized($logger);
                $logger.errorLog.error(e, this.getName().concat(" was interrupted"));
              } // catch
            } // if
          } // synchronized
          // The final emptiness check and the detach happen under the scheduler lock. If a task is
          // present, the loop polls again instead of ending.
          synchronized (this.scheduler.lock) {
            if (this.queue.peek() == null) {
              this.shutdown();
              return;
            }
          } // synchronized
        } // if, else
      } // while
    } finally {
      this.shutdown();
    } // finally
  } // void

}
