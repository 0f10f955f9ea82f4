/*
 * Exposes four singleton services in one interface, so a provider or worker makes a single
 * entry-point lookup and then calls whichever accessor it needs. Each call returns what the
 * singleton component binds for that type.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.service.v2.WidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What widget providers, receivers and workers take from the singleton graph, since the system,
 * not Hilt, creates them.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetEntryPoint {
    fun widgetUpdater(): WidgetUpdater

    fun widgetConfigRepository(): WidgetConfigRepository

    fun photoDecoder(): PhotoDecoder

    fun widgetRefresher(): WidgetRefresher
}
