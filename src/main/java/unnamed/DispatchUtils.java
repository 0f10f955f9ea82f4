/*
 * Resumes a continuation with a Result, either through its dispatcher or inline on the thread's
 * event loop. The two helpers rethrow any dispatcher failure as a DispatchException carrying the
 * dispatcher and context.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.DispatchException;

public abstract class DispatchUtils {

    public static final qb1 UNDEFINED_MARKER = new qb1("UNDEFINED", 4);
    public static final qb1 REUSABLE_CLAIMED_MARKER = new qb1("REUSABLE_CLAIMED", 4);

    public static final void resumeWithResult(fr0 continuation, Object result) {
        Object state;
        // Only f61 continuations get dispatch handling; any other continuation is resumed
        // directly.
        if (!(continuation instanceof f61)) {
            continuation.resumeWith(result);
            return;
        }
        f61 dispatched = (f61) continuation;
        final rs0 coroutineDispatchers = dispatched.u;
        fr0 delegate = dispatched.v;
        Throwable exceptionOrNull = Result.a(result);
        if (exceptionOrNull == null) {
            state = result;
        } else {
            // A failed Result is stored as ui0 with false, and a success as the raw value; w and t
            // carry it to the dispatched run.
            state = new ui0(exceptionOrNull, false);
        }
        if (isDispatchNeededSafely(coroutineDispatchers, delegate.getContext())) {
            dispatched.w = state;
            dispatched.t = 1;
            dispatchSafely(coroutineDispatchers, delegate.getContext(), dispatched);
            return;
        }
        wg1 eventLoop = rj5.a();
        // When eventLoop.t is at least 4294967296 (2^32), the continuation is queued with w0
        // instead of running now.
        if (eventLoop.t >= 4294967296L) {
            dispatched.w = state;
            dispatched.t = 1;
            eventLoop.w0(dispatched);
            return;
        }
        // x0(true) is paired with v0(true): a normal exit, a handled throw and a throw from h each
        // reach v0 exactly once.
        eventLoop.x0(true);
        try {
            zg2 job = (zg2) delegate.getContext().f0(i52.M);
            // If the context holds a zg2 whose e() is false, the continuation is resumed with a
            // failure built from its C() instead of the result.
            if (job != null && !job.e()) {
                dispatched.resumeWith(kotlin.b.a(job.C()));
            } else {
                Object savedState = dispatched.x;
                ps0 context = delegate.getContext();
                Object oldValue = pj5.c(context, savedState);
                // ly0.j0 is called only when pj5.c returned something other than pj5.a.
                ft5 undispatched = oldValue != pj5.a ? ly0.j0(delegate, context, oldValue) : null;
                try {
                    delegate.resumeWith(result);
                } finally {
                    // The context value is restored unless undispatched exists and its l0 returns
                    // false.
                    if (undispatched == null || undispatched.l0()) {
                        pj5.a(context, oldValue);
                    }
                }
            }
            // Keeps calling z0 until it returns false.
            while (eventLoop.z0()) {
            }
        } catch (Throwable th) {
            try {
                dispatched.h(th);
            } catch (Throwable th2) {
                eventLoop.v0(true);
                throw th2;
            }
        }
        eventLoop.v0(true);
    }

    public static final void dispatchSafely(final rs0 dispatcher, final ps0 context, final Runnable block) {
        try {
            dispatcher.r0(context, block);
        } catch (final Throwable t) {
            // sneakyThrow lets the DispatchException escape without a throws clause.
            throw sneakyThrow(new DispatchException(t, dispatcher, context));
        }
    }

    public static final boolean isDispatchNeededSafely(final rs0 receiver, final ps0 context) {
        try {
            return receiver.t0(context);
        } catch (final Throwable t) {
            throw sneakyThrow(new DispatchException(t, receiver, context));
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
