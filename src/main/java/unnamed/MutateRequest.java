/*
 * Pairs a MutatePriority with a SuspendBlock, both fixed at construction.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

public final class MutateRequest {
    public final MutatePriority priority;
    public final SuspendBlock block;

    public MutateRequest(MutatePriority mutatePriority, SuspendBlock suspendBlock) {
        this.priority = mutatePriority;
        this.block = suspendBlock;
    }
}
