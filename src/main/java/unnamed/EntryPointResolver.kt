/*
 * Looks up a Hilt entry point through the application, so any context, a receiver's included,
 * reaches the singleton bindings.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** An @EntryPoint of the application's singleton component, from any context. */
object EntryPointResolver {
    @JvmStatic
    fun <T : Any> resolve(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
