package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.data.applications.repository.InstalledApplicationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers

/**
 * The installed-apps list of the app picker, read from the package manager off the main thread.
 * di/RepositoryModule.provideInstalledAppsRepository is the same binding: this module goes once
 * that one is in the build.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppPickerModule {
    @Provides
    fun provideInstalledAppsRepository(@ApplicationContext context: Context): InstalledAppsRepository =
        InstalledApplicationsRepositoryImpl(context, Dispatchers.IO)
}
