/*
 * Holds one coroutine scope for the whole process, created when the object is first used and
 * shared by every caller through scope().
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's scope for work that outlives a receiver or provider call: IO threads, and a
 * SupervisorJob so one failed job does not cancel the others.
 */
object CoroutineScopeProvider {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun scope(): CoroutineScope = appScope
}
