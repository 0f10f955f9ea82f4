package com.talvarex.dev.androidtwelvewidgets.di

import android.content.Context
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.MigrationRecord
import unnamed.WidgetConfigDao

/**
 * The widget configs the entry points hand out (WidgetEntryPoint, WidgetConfigEntryPoint): rows of
 * widget-configs.db. Interim: WidgetConfigRepositoryImpl (which also migrates palettes and
 * schedules theme updates) does not compile yet; once it does, bind it here instead.
 */
@Module
@InstallIn(SingletonComponent::class)
object WidgetConfigModule {
    @Provides
    @Singleton
    fun provideWidgetConfigDao(@ApplicationContext context: Context): WidgetConfigDao =
        Room.databaseBuilder(context, WidgetConfigDatabase::class.java, "widget-configs.db").build().widgetConfigDao()

    @Provides
    @Singleton
    fun provideWidgetConfigRepository(dao: WidgetConfigDao): WidgetConfigRepository = object : WidgetConfigRepository {
        override fun getWidgetConfig(id: Int) = dao.observeWidgetConfig(id)
        override suspend fun getConfig(id: Int) = dao.getWidgetConfig(id)
        override suspend fun delete(id: Int) = dao.delete(id)
        override suspend fun save(record: MigrationRecord) = dao.save(record)
    }
}
