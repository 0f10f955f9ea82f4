/*
 * Serves widget configuration records by passing observe, get and save straight to a repository
 * obtained once from the application context. Deleting also removes the widget's row from a second
 * configuration repository, reached through an entry point looked up on each delete.
 */
package com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.ComponentLocator
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import unnamed.WidgetEntryPoint

internal class WidgetThemeRepository(context: Context) : MigrationDao {

    /**
     * Keeping the application context rather than the caller's lets this object outlive an
     * Activity that created it.
     */
    private val context = context.applicationContext
    private val store = WidgetFoundryRepositoryFactory.getConfigurationRepository(this.context)

    /**
     * Wrapping in flow defers store.observe until collection, and each new collector triggers a
     * fresh call.
     */
    override fun observe(id: Int): Flow<RecordEntry?> = flow {
        emitAll(store.observe(id))
    }

    override suspend fun get(id: Int): RecordEntry? {
        return store.get(id)
    }

    override suspend fun save(record: RecordEntry) {
        store.save(record)
    }

    /**
     * Deleting clears the store row and the widget's classic configuration row (the colours its
     * configure screen saved).
     */
    override suspend fun delete(id: Int) {
        // If the store delete throws, the configuration row below is left in place.
        store.delete(id)
        dependencies().widgetConfigRepository().delete(id)
    }

    private fun dependencies(): WidgetEntryPoint {
        val appContext = context.applicationContext
        return ComponentLocator.get(
            WidgetEntryPoint::class.java,
            appContext.applicationContext
        )
    }
}
