/*
 * Bridges Java callers into coroutines. It blocks the calling thread until the block finishes on
 * the given context, then returns the block's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines.runBlocking for Java callers (RemoteViews factories, whose callbacks must
 * return the data): the same call, without the checked InterruptedException javac would demand.
 */
object CoroutineRunner {
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)
}
