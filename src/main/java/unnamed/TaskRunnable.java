/*
 * A BaseRunnable whose execute() uses kind to choose one of three measurement jobs and casts
 * payload to match. Kind 0 records a service task's timing and refreshes its scheduled task's
 * time. Kind 1 logs and starts an upload. Every other kind broadcasts a trigger notification to
 * the next queued package. The callback goes to BaseRunnable.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;

public final class TaskRunnable extends BaseRunnable {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in execute() throws ClassCastException.
     */
    public final Object payload;

    public TaskRunnable(Object payload, TaskCallback callback, int kind) {
        super(callback);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ServiceTask serviceTask = (ServiceTask) payload;
                    ServiceHost host = (ServiceHost) serviceTask.host;
                    // The worker-thread check runs before any state is touched.
                    host.checkOnWorkerThread();
                    AppMeasurement measurement = (AppMeasurement) host.owner;
                    serviceTask.record(false, false, SystemClock.elapsedRealtime());
                    ScheduledTask scheduledTask = measurement.scheduledTask;
                    AppMeasurement.checkActive(scheduledTask);
                    // The clock is read separately from the reading taken when recording.
                    scheduledTask.updateTime(SystemClock.elapsedRealtime());
                    return;
                }
            case 1:
                {
                    UploadTask uploadTask = (UploadTask) payload;
                    uploadTask.checkInitialized();
                    UploadLogger logger = ((AppMeasurement) uploadTask.owner).logger;
                    AppMeasurement.checkLogger(logger);
                    logger.verbose.log("Starting upload from DelayedRunnable");
                    uploadTask.uploadManager.upload();
                    return;
                }
            default:
                {
                    com.google.android.gms.measurement.internal.d service = (com.google.android.gms.measurement.internal.d) payload;
                    service.G().checkOnWorkerThread();
                    // pollFirst gives null on an empty queue. In that case nothing is broadcast,
                    // but D() still runs.
                    String packageName = (String) service.H.pollFirst();
                    if (packageName != null) {
                        service.o0();
                        service.Z = SystemClock.elapsedRealtime();
                        service.v().verbose.logWithValue(packageName, "Sending trigger URI notification to app");
                        Intent intent = new Intent();
                        intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        // setPackage restricts the broadcast to the single package taken from the
                        // queue.
                        intent.setPackage(packageName);
                        com.google.android.gms.measurement.internal.d.P(service.C.appContext, intent);
                    }
                    service.D();
                    return;
                }
        }
    }
}
