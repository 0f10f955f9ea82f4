/*
 * Exposes a flow source and a suspending collectFlow that takes a dx1.
 */
package unnamed

interface FlowSource {
    val flow: FlowSourceBase
    suspend fun collectFlow(collector: dx1): Any?
}
