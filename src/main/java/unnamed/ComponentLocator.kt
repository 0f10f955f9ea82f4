/*
 * Wraps Hilt's EntryPoints.get, taking the entry point class first and the component holder
 * second.
 */
package unnamed

import dagger.hilt.EntryPoints

/** An @EntryPoint of a Hilt component, or of the Application that holds the singleton one. */
object ComponentLocator {
    @JvmStatic
    fun <T : Any> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
