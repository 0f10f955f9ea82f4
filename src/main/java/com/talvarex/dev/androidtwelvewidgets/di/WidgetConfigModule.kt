/*
 * Provides widget configuration storage: a singleton DAO from the Room database widget-configs.db,
 * a singleton repository built on that DAO and the application context, and the repository
 * interface bound to that same instance.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.content.Context
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.WidgetConfigDao

/**
 * The widget configs the entry points hand out (WidgetEntryPoint, WidgetConfigEntryPoint, and
 * WidgetConfigRepositoryImpl where a class names the class): rows of widget-configs.db, palettes
 * normalized on save.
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
    fun provideWidgetConfigRepositoryImpl(dao: WidgetConfigDao, @ApplicationContext context: Context) =
        WidgetConfigRepositoryImpl(dao, context)

    @Provides
    fun provideWidgetConfigRepository(impl: WidgetConfigRepositoryImpl): WidgetConfigRepository = impl
}
