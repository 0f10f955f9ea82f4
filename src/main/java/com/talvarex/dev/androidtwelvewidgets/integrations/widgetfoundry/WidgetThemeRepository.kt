package com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry

import android.content.Context
import androidx.room.util.performSuspending
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPaletteMigration
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetThemeUpdates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.AppPlatformHelper
import unnamed.ComponentLocator
import unnamed.ContextHelper
import unnamed.DatabaseQueryCallable
import unnamed.DependencyContainer
import unnamed.MigrationDao
import unnamed.MigrationHealthDao
import unnamed.RecordEntry
import unnamed.WidgetEntryPoint

internal class WidgetThemeRepository(context: Context) : MigrationDao {

    /**
     * Only the application context is kept, so the repository never holds an activity.
     */
    private val context = context.applicationContext
    private val store = AppPlatformHelper.variantTwentyOne.getConfigurationRepository(this.context)

    /**
     * The palette ensure runs inside the flow builder, so it repeats on every collection and
     * finishes before the store emits anything.
     */
    override fun observe(id: Int): Flow<RecordEntry?> = flow {
        getPaletteStore().ensure(id)
        emitAll(store.observe(id))
    }

    override suspend fun get(id: Int): RecordEntry? {
        getPaletteStore().ensure(id)
        return store.get(id)
    }

    override suspend fun save(record: RecordEntry) {
        getPaletteStore().ensure(record.id)
        store.save(record)
        WidgetThemeUpdates.scheduleDaily(context)
    }

    /**
     * Deleting clears the store row, a database query keyed by this id, and the per-id
     * "palette_migration_" preference, then reschedules the daily updates.
     */
    override suspend fun delete(id: Int) {
        store.delete(id)
        val dao = dependencies().migrationHealthDao.get() as MigrationHealthDao
        performSuspending(dao.database, false, true, DatabaseQueryCallable(id, 11))
        getPaletteStore().preferences.sharedPreferences.edit().remove("palette_migration_$id").apply()
        WidgetThemeUpdates.scheduleDaily(context)
    }

    fun getPaletteStore(): WidgetPaletteMigration =
        dependencies().widgetPaletteMigration.get() as WidgetPaletteMigration

    /**
     * The container is looked up again on every call, and nothing from it is cached.
     */
    private fun dependencies(): DependencyContainer {
        val appContext = context.applicationContext
        return ComponentLocator.getEntryPoint(
            WidgetEntryPoint::class.java,
            ContextHelper.getApplication(appContext.applicationContext)
        ) as DependencyContainer
    }
}
