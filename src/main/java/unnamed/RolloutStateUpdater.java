/*
 * Turns each incoming rollout into a record whose parameter value has a capped length. It then
 * replaces the stored assignments under a lock and, only when the store reports a change, hands a
 * snapshot of them to a background worker. A debug log line may follow each call.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies a rollouts update to the stored rollout state.
 */
public final class RolloutStateUpdater {

    public final SessionMetadata state;

    public RolloutStateUpdater(SessionMetadata state) {
        this.state = state;
    }

    public final void updateRolloutState(RolloutsUpdate remoteConfigDataDto) {
        Iterable rollouts = remoteConfigDataDto.rollouts;
        // The list is presized from the input's size, or to 10 when that size is not known.
        final List<RolloutRecord> newRolloutAssignments =
                new ArrayList<>(IterableUtils.sizeOrDefault(rollouts, 10));

        for (RolloutItem item : (Iterable<RolloutItem>) rollouts) {
            RolloutEntry experimentInfo = (RolloutEntry) item;
            final String rolloutId = experimentInfo.rolloutId;
            final String parameterKey = experimentInfo.parameterKey;
            String parameterValue = experimentInfo.parameterValue;
            final String variantId = experimentInfo.variantId;
            final long templateVersion = experimentInfo.templateVersion;
            RolloutRecordHelper helper = RolloutRecordSupport.helper;
            // Parameter values are capped at 256 characters.
            if (parameterValue.length() > 256) {
                // For example, a 300-character value keeps its first 256 characters, while shorter
                // values pass through unchanged.
                parameterValue = parameterValue.substring(0, 256);
            }

            RolloutRecord newRolloutAssignment =
                    new RolloutRecord(
                            rolloutId, parameterKey, parameterValue, variantId, templateVersion);
            newRolloutAssignments.add(newRolloutAssignment);
        }

        // The update and the snapshot happen under the holder's lock, so the snapshot matches the
        // update just applied.
        synchronized (state.rolloutsHolder) {
            // update reports whether anything changed, and an unchanged set schedules no work.
            if (((PathBuilder2) state.rolloutsHolder).update(newRolloutAssignments)) {
                List updatedRolloutAssignments = ((PathBuilder2) state.rolloutsHolder).snapshot();

                ((com.google.firebase.crashlytics.internal.concurrency.a) state.workers).b.a(
                        new DispatchRunnable(24, state, updatedRolloutAssignments));
            }
        }

        // The line is written whether or not the state changed, and only when debug logging is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
