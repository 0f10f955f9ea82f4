/*
 * Provides the helpers shared by all widgets: the system AppWidgetManager and a singleton
 * WidgetRefresher built from the repositories, the widget config repository and the quotes
 * repository. WidgetRefresher takes concrete repository classes, so the interface bindings are
 * cast back to the implementations RepositoryModule returns. If any of those bindings is swapped
 * for another implementation, the cast throws ClassCastException when the refresher is first
 * created. The refresher is a singleton while the repositories are unscoped, so it keeps the
 * repository instances it was built with for the life of the app.
 */
package com.talvarex.dev.androidtwelvewidgets.di

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherApiRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    /**
     * Obtained once from the application, so every widget updater shares one manager that is not
     * tied to a shorter-lived context.
     */
    @Provides
    @Singleton
    fun provideAppWidgetManager(application: Application): AppWidgetManager =
        AppWidgetManager.getInstance(application)

    /**
     * The refresher of every widget kind (services, receivers and providers share one). The
     * repository bindings are interfaces over the implementations it takes (RepositoryModule).
     */
    @Provides
    @Singleton
    fun provideWidgetRefresher(
        @ApplicationContext context: Context,
        notificationsRepository: AppNotificationsRepository,
        mediaMetadataRepository: MediaMetadataRepository,
        weatherRepository: WeatherRepository,
        locationRepository: LocationRepository,
        appWidgetManager: AppWidgetManager,
        widgetConfigRepository: WidgetConfigRepository,
        quotesRepository: QuotesRepositoryImpl,
    ): WidgetRefresher = WidgetRefresher(
        context,
        notificationsRepository as AppNotificationsRepositoryImpl,
        mediaMetadataRepository as MediaMetadataRepositoryImpl,
        weatherRepository as WeatherApiRepository,
        locationRepository as LocationRepositoryImpl,
        appWidgetManager,
        widgetConfigRepository,
        quotesRepository,
    )
}
