/*
 * A flow stage over upstream whose behaviour is picked by operatorIndex, with extra holding the
 * argument for that stage. Cases 0, 4 and the default collect upstream through a ProviderRequest
 * tagged 0, 4 or 7 that wraps the downstream collector. Cases 1 and 2 pass upstream and collector
 * to kotlinx.coroutines.flow.d.a, return on null, and otherwise give the result to a handler; case
 * 2 repeats while the handler agrees. Case 3 collects through an AbortFlowCollector.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetConfigurationMapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowOperatorCollector(
    @JvmField val upstream: FlowSourceBase,
    @JvmField val extra: Any?,
    @JvmField val operatorIndex: Int,
) : FlowSourceBase {
    override suspend fun collect(collector: FlowCollectorHandle) {
        when (operatorIndex) {
            0 -> {
                upstream.collect(
                    ProviderRequest(
                        0,
                        collector,
                        extra as WidgetRefresher,
                    ),
                )
            }
            1 -> {
                val cause =
                    kotlinx.coroutines.flow.d.a(upstream, collector)
                        ?: return
                (extra as FlowHandle1).invoke(collector, cause)
            }
            2 -> {
                // attempt is passed before it is incremented, so the first handler call gets 0,
                // the second gets 1, and so on.
                var attempt = 0L
                var cause = kotlinx.coroutines.flow.d.a(upstream, collector) ?: return
                while (true) {
                    val shouldRetry =
                        (extra as FlowHandle2).invoke(collector, cause, attempt++) as Boolean
                    // A false answer rethrows the latest cause; otherwise upstream is collected
                    // again, and the loop ends only when that returns null.
                    if (!shouldRetry) throw cause
                    cause = kotlinx.coroutines.flow.d.a(upstream, collector) ?: return
                }
            }
            3 -> {
                val onceCollector = AbortFlowCollector(extra as dx1, collector)
                try {
                    upstream.collect(onceCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort owned by this collector is absorbed; any other abort
                    // propagates.
                    if (e.owner !== onceCollector) throw e
                    kotlinx.coroutines.a.f(coroutineContext)
                }
            }
            4 -> {
                upstream.collect(
                    ProviderRequest(
                        4,
                        collector,
                        extra as Array<String>,
                    ),
                )
            }
            else ->
                upstream.collect(
                    ProviderRequest(
                        7,
                        collector,
                        extra as WidgetConfigurationMapper,
                    ),
                )
        }
    }
}
