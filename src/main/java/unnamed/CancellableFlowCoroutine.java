/*
 * ScopedCoroutine subtype whose constructor simply forwards its arguments.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class CancellableFlowCoroutine extends ScopedCoroutine {
    @Override
    public final boolean isCancellationCause(Throwable th) {
        // A ChildCancelledException short-circuits the test, so cancelWithCause runs only for
        // other throwables.
        if ((th instanceof ChildCancelledException) || cancelWithCause(th)) {
            return true;
        }
        return false;
    }

    public CancellableFlowCoroutine(fr0 continuation, CoroutineFrame frame) {
        super(continuation, frame);
    }
}
