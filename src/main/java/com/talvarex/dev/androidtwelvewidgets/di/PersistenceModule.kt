/*
 * Builds the app's local storage for Hilt: four separate Room databases (app notifications, media
 * metadata, weather, locations), each with its DAO. It also builds local data sources for weather
 * and locations and a shared Moshi instance. Every binding here is a singleton, so each database
 * file is opened once and its DAO and data source share it. Each database uses destructive
 * fallback. A schema version change without a migration drops that one file's tables and leaves
 * the other databases untouched. The data sources receive the IO dispatcher from
 * DispatchersModule.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.app.Application
import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationDao
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    /**
     * addLast places the reflective Kotlin adapter factory behind any adapters Moshi resolves
     * first, so it handles only the types nothing earlier claims. One instance serves the whole
     * graph.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /** App Notifications **/
    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppNotificationsDatabase =
        Room.databaseBuilder(
            application,
            AppNotificationsDatabase::class.java,
            "app-notifications.db"
        ).fallbackToDestructiveMigration()
            .build()

    /**
     * The DAO comes from the singleton database, so all notification reads and writes go to the
     * same database file.
     */
    @Provides
    @Singleton
    fun provideAppNotificationDao(appDatabase: AppNotificationsDatabase): AppNotificationDao =
        appDatabase.notificationDao()

    /** Metadata **/
    @Provides
    @Singleton
    fun provideMediaMetadataDatabase(application: Application): MediaMetadataDatabase =
        Room.databaseBuilder(
            application,
            MediaMetadataDatabase::class.java,
            "media-metadata.db"
        ).fallbackToDestructiveMigration()
            .build()

    /**
     * One DAO over the one media metadata database, as with notifications.
     */
    @Provides
    @Singleton
    fun provideMediaMetadataDao(database: MediaMetadataDatabase): MediaMetadataDao =
        database.mediaMetadataDao()


    /** Weather **/
    @Provides
    @Singleton
    fun provideWeatherDatabase(application: Application): WeatherDatabase =
        Room.databaseBuilder(
            application,
            WeatherDatabase::class.java,
            "weather.db"
        ).fallbackToDestructiveMigration()
            .build()

    /**
     * weatherDao is read as a property here, not called as a method like the other DAOs.
     */
    @Provides
    @Singleton
    fun provideWeatherDao(database: WeatherDatabase): WeatherDao = database.weatherDao

    /**
     * Wraps the weather DAO with the IO dispatcher. As a singleton it is the one instance every
     * weather repository receives.
     */
    @Provides
    @Singleton
    fun provideWeatherLocalDataSource(
        dao: WeatherDao,
        coroutineDispatcher: CoroutineDispatcher
    ): LocalWeatherDataSource =
        LocalWeatherDataSource(weatherDao = dao, dispatcher = coroutineDispatcher)

    /** Locations **/
    @Provides
    @Singleton
    fun provideMLocationDatabase(application: Application): LocationsDatabase =
        Room.databaseBuilder(
            application,
            LocationsDatabase::class.java,
            "locations.db"
        ).fallbackToDestructiveMigration()
            .build()

    /**
     * One DAO over the singleton locations database.
     */
    @Provides
    @Singleton
    fun provideLocationDao(database: LocationsDatabase): LocationDao = database.locationDao()


    /**
     * Wraps the location DAO with the IO dispatcher and is shared by every location repository
     * built in RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideLocationLocalDataSource(
        dao: LocationDao,
        coroutineDispatcher: CoroutineDispatcher
    ): LocalLocationDataSource =
        LocalLocationDataSource(locationDao = dao, dispatcher = coroutineDispatcher)
}
