/*
 * Computes the time of the next upload with a backoff that grows with attemptCount, taking its
 * base and maximum delays from measurement flags. The constructor starts at attempt 1 and fixes
 * the first upload time immediately.
 */
package unnamed;

public final class UploadScheduler {
   public final com.google.android.gms.measurement.internal.d service;
   public int attemptCount;
   public long nextUploadTimeMillis;

   public UploadScheduler(com.google.android.gms.measurement.internal.d service) {
      this.service = service;
      this.attemptCount = 1;
      this.nextUploadTimeMillis = this.computeNextUploadTime();
   }

   // Doubles the base delay per attempt, capped at the maximum delay.
   public final long computeNextUploadTime() {
      com.google.android.gms.measurement.internal.d service = this.service;
      ContextChecks.requireInitialized(service);
      long delay = (Long)MeasurementFlags.baseDelay.get(null);
      long maxDelay = (Long)MeasurementFlags.maxDelay.get(null);

      // Attempt 1 uses the base delay unchanged. For example, with base 1000, max 5000 and
      // attemptCount 4, the delay becomes 2000, then 4000, then 8000, the loop stops, and the min
      // below caps it at 5000.
      for(int attempt = 1; attempt < this.attemptCount; ++attempt) {
         delay += delay;
         if (delay >= maxDelay) {
            break;
         }
      }

      service.getClock();
      long currentTimeMillis = System.currentTimeMillis();
      // The capped delay is added to wall-clock time, so the result is an absolute
      // epoch-millisecond time, not a duration.
      return Math.min(delay, maxDelay) + currentTimeMillis;
   }
}
