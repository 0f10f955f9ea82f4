/*
 * Keeps the coroutine COROUTINE_SUSPENDED marker in a static field for shared reference.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendMarkers {
    public static final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
}
