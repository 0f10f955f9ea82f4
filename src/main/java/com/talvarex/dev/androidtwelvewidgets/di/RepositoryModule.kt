/*
 * Binds the domain repository interfaces to their implementations for Hilt. Each implementation is
 * built from DAOs or data sources plus the IO dispatcher. None of these providers is scoped, so
 * every injection site gets a new repository object. Those objects share state only through the
 * singleton DAOs, data sources and databases beneath them. The notification and media repositories
 * are also offered under their concrete types, through separate providers that build further
 * separate instances.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.data.applications.repository.InstalledApplicationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.LocationSearchRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApiRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchNetwork
import com.talvarex.dev.androidtwelvewidgets.di.network.TypeEnum
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetwork
import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * The notifications repository gets the shared notification DAO and the IO dispatcher as
     * ioDispatcher.
     */
    @Provides
    fun provideAppNotificationsRepository(
        appNotificationDao: AppNotificationDao, coroutineDispatcher: CoroutineDispatcher
    ): AppNotificationsRepository =
        AppNotificationsRepositoryImpl(
            appNotificationDao = appNotificationDao,
            ioDispatcher = coroutineDispatcher
        )

    @Provides
    fun provideInstalledAppsRepository(
        @ApplicationContext appContext: Context,
        coroutineDispatcher: CoroutineDispatcher
    ): InstalledAppsRepository =
        InstalledApplicationsRepositoryImpl(
            context = appContext,
            ioDispatcher = coroutineDispatcher
        )

    /**
     * The WeatherApiNetwork qualifier with TypeEnum.REMOTE_DATA_SOURCE picks which
     * WeatherApiRemoteDataSource binding is injected, so it must match the qualifier on that
     * binding's provider. The local source is the singleton from PersistenceModule.
     */
    @Provides
    fun provideWeatherApiRepository(
        @WeatherApiNetwork(TypeEnum.REMOTE_DATA_SOURCE)
        remoteDataSource: WeatherApiRemoteDataSource,
        localDatSource: LocalWeatherDataSource,
        coroutineDispatcher: CoroutineDispatcher
    ): WeatherRepository =
        WeatherApiRepository(
            remoteDataSource = remoteDataSource,
            localDataSource = localDatSource,
            dispatcher = coroutineDispatcher
        )

    /**
     * The media metadata repository gets the shared metadata DAO and the IO dispatcher.
     */
    @Provides
    fun provideMediaMetadataRepository(
        dao: MediaMetadataDao,
        coroutineDispatcher: CoroutineDispatcher
    ): MediaMetadataRepository =
        MediaMetadataRepositoryImpl(dao = dao, ioDispatcher = coroutineDispatcher)

    /**
     * The concrete notification repositories, for the classes that name them (the notification
     * listener's widget helpers, the music widgets' entry point).
     */
    @Provides
    fun provideAppNotificationsRepositoryImpl(
        appNotificationDao: AppNotificationDao, coroutineDispatcher: CoroutineDispatcher
    ): AppNotificationsRepositoryImpl = AppNotificationsRepositoryImpl(appNotificationDao, coroutineDispatcher)

    /**
     * Arguments are passed by position here, so the constructor's order (DAO, then dispatcher)
     * must hold. This instance is separate from the one bound to MediaMetadataRepository.
     */
    @Provides
    fun provideMediaMetadataRepositoryImpl(
        dao: MediaMetadataDao, coroutineDispatcher: CoroutineDispatcher
    ): MediaMetadataRepositoryImpl = MediaMetadataRepositoryImpl(dao, coroutineDispatcher)

    /**
     * Combines the singleton local location source with the remote search source. The remote
     * source is selected by LocationSearchNetwork with TypeEnum.REMOTE_DATA_SOURCE, which has to
     * match the qualifier on its provider.
     */
    @Provides
    fun provideLocationSearchRepository(
        localDataSource: LocalLocationDataSource,
        @LocationSearchNetwork(TypeEnum.REMOTE_DATA_SOURCE)
        remoteDataSource: LocationSearchRemoteDataSource,
        coroutineDispatcher: CoroutineDispatcher
    ): LocationRepository =
        LocationRepositoryImpl(
            localDataSource = localDataSource, remoteDataSource = remoteDataSource,
            coroutineDispatcher = coroutineDispatcher
        )
}
