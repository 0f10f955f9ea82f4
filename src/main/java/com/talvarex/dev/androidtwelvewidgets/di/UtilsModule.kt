package com.talvarex.dev.androidtwelvewidgets.di

import android.app.Application
import android.appwidget.AppWidgetManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    /**
     * Held as a singleton and obtained with the application context, so every consumer shares one
     * manager.
     */
    @Provides
    @Singleton
    fun provideAppWidgetManager(application: Application): AppWidgetManager =
        AppWidgetManager.getInstance(application)

}
