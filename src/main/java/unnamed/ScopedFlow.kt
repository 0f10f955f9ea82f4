package unnamed

import kotlin.jvm.internal.Ref

internal class ScopedFlow(
    @JvmField val source: FlowSourceBase<Any?>,
) : FlowSourceBase<Any?> {
    override suspend fun collect(collector: FlowCollectorHandle<Any?>) {
        // Slot shared with the wrapping collector, starting out at the marker value
        val scope = Ref.ObjectRef<Any?>()
        scope.element = NullMarker.value
        val wrapped = kotlinx.coroutines.flow.c(this, scope, collector)
        // Each collect call builds its own slot and wrapper, so separate collections share no
        // state.
        source.collect(wrapped)
    }
}
