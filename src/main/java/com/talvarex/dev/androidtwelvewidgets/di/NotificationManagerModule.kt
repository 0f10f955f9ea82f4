/*
 * Supplies the application-wide NotificationManager for injection; because the provider has no
 * scope annotation, the lookup on the application context runs on every request.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.app.NotificationManager
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** The system's NotificationManager (HomeActivity reads whether notifications are allowed). */
@Module
@InstallIn(SingletonComponent::class)
object NotificationManagerModule {
    @Provides
    fun notificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!
}
