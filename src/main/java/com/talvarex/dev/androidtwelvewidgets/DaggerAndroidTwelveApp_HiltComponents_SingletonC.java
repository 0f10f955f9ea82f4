/*
 * Builds and holds the app-wide object graph, then hands out child components for retained
 * activity state, activities, fragments, views, view models and services. Its constructor wraps
 * most shared objects (databases, DAOs, the IO dispatcher, JSON and logging helpers, PrefsStore,
 * AppWidgetHelper and others) in lazily created, cached providers. Each provider is an
 * integer-keyed SwitchingProvider whose get() routes back into a private factory method of this
 * class. Repositories, HTTP clients and Retrofit instances are not cached and are rebuilt on every
 * call. Child components keep a reference to this object and read its cached providers, so one
 * database, DAO or helper instance is shared across all receivers, widgets, activities and
 * services. The inject methods fill fields on framework-created objects such as broadcast
 * receivers, widgets, configuration activities and services.
 */
package com.talvarex.dev.androidtwelvewidgets;

import android.app.Activity;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingClientWrapper;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationDao;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.LocationSearchRemoteDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.api.LocationSearchApi;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApi;
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApiRemoteDataSource;
import com.talvarex.dev.androidtwelvewidgets.di.BillongModule;
import com.talvarex.dev.androidtwelvewidgets.di.DispatchersModule;
import com.talvarex.dev.androidtwelvewidgets.di.DispatchersModule_ProvideIODispatcherFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideAppDatabaseFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideAppNotificationDaoFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideLocationDaoFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideLocationLocalDataSourceFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideMLocationDatabaseFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideMediaMetadataDaoFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideMediaMetadataDatabaseFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideMoshiFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideWeatherDaoFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideWeatherDatabaseFactory;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule_ProvideWeatherLocalDataSourceFactory;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule_ProvideAppNotificationsRepositoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule_ProvideInstalledAppsRepositoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule_ProvideLocationSearchRepositoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule_ProvideMediaMetadataRepositoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule_ProvideWeatherApiRepositoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.UtilsModule;
import com.talvarex.dev.androidtwelvewidgets.di.UtilsModule_ProvideAppWidgetManagerFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule_ProvideMoshiConverterFactoryFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule_ProvidePrettyLoggingInterceptorFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule_ProvideBaseUrlFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule_ProvideLocationSearchApiFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule_ProvideLocationSearchRemoteDataSourceFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule_ProvideOkHttpClientFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule_ProvideRetrofitFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule_ProvideBaseUrlFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule_ProvideOkHttpClientFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule_ProvideRetrofitFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule_ProvideWeatherApiFactory;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.MediaMetadataRepository;
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository;
import com.talvarex.dev.androidtwelvewidgets.receivers.BootBroadcastReceiver;
import com.talvarex.dev.androidtwelvewidgets.receivers.BootBroadcastReceiver_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.CalendarBroadcastReceiver;
import com.talvarex.dev.androidtwelvewidgets.receivers.CalendarBroadcastReceiver_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.RefreshWidgetsBroadcastReceiver;
import com.talvarex.dev.androidtwelvewidgets.receivers.RefreshWidgetsBroadcastReceiver_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.TimeTickReceiver;
import com.talvarex.dev.androidtwelvewidgets.receivers.TimeTickReceiver_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.WifiBroadcastReceiver;
import com.talvarex.dev.androidtwelvewidgets.receivers.WifiBroadcastReceiver_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.service.MonitoringService;
import com.talvarex.dev.androidtwelvewidgets.service.MonitoringService_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.service.MusicWidgetsHelper;
import com.talvarex.dev.androidtwelvewidgets.service.MusicWidgetsHelper_Factory;
import com.talvarex.dev.androidtwelvewidgets.service.MusicWidgetsHelper_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationWidgetsHelper;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationWidgetsHelper_Factory;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationWidgetsHelper_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel_HiltModules_KeyModule_ProvideFactory;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseConfigurationActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeFragment;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeFragment_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore;
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils;
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetConfigureActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetConfigureActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget_MembersInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ihsanbal.logging.LoggingInterceptor;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class DaggerAndroidTwelveApp_HiltComponents_SingletonC extends AndroidTwelveApp_HiltComponents.SingletonC {
  /**
   * The only module instance this component keeps. Every binding that needs a Context or the
   * Application goes through the ApplicationContextModule factories with this field, so it must be
   * set before any provider's get() runs.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to each SwitchingProvider and child builder. They use it to call the
   * private factory methods and to read the cached provider fields of this exact component
   * instance.
   */
  private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Set once in initialize through DoubleCheck, so the notifications database is opened on the
   * first get() and that same instance is returned afterwards for this component.
   */
  private Provider<AppNotificationsDatabase> provideAppDatabaseProvider;

  /**
   * Cached DAO built from the cached notifications database. Both the repository built here and
   * the copy inside ActivityCImpl read it, so every notifications repository shares one DAO.
   */
  private Provider<AppNotificationDao> provideAppNotificationDaoProvider;

  /**
   * Cached IO dispatcher handed to every repository and local data source built in this graph, so
   * all of them share one dispatcher instance.
   */
  private Provider<CoroutineDispatcher> provideIODispatcherProvider;

  private Provider<MediaMetadataDatabase> provideMediaMetadataDatabaseProvider;

  private Provider<MediaMetadataDao> provideMediaMetadataDaoProvider;

  /**
   * Cached logging interceptor shared by both OkHttp clients, the weather one and the
   * location-search one, even though the clients themselves are rebuilt on each request for them.
   */
  private Provider<LoggingInterceptor> providePrettyLoggingInterceptorProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * Cached converter built from the cached Moshi instance, so both Retrofit stacks decode JSON
   * with the same Moshi configuration.
   */
  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  private Provider<LocalWeatherDataSource> provideWeatherLocalDataSourceProvider;

  private Provider<WeatherDao> provideWeatherDaoProvider;

  private Provider<WeatherDatabase> provideWeatherDatabaseProvider;

  private Provider<LocalLocationDataSource> provideLocationLocalDataSourceProvider;

  private Provider<LocationDao> provideLocationDaoProvider;

  private Provider<LocationsDatabase> provideMLocationDatabaseProvider;

  private Provider<AppWidgetManager> provideAppWidgetManagerProvider;

  /**
   * Cached PrefsStore. Receivers, clock widgets, configuration activities and the notification and
   * music helpers all get this one instance, so preference state written by one is read by the
   * others through the same object.
   */
  private Provider<PrefsStore> prefsStoreProvider;

  /**
   * Cached AppWidgetHelper, the object most injection targets receive. Its first get() pulls in
   * the notification, media, weather and location graphs, and later calls return the stored helper
   * without building anything.
   */
  private Provider<AppWidgetHelper> appWidgetHelperProvider;

  private Provider<WallpaperUtils> wallpaperUtilsProvider;

  private Provider<BillingClientWrapper> billingClientWrapperProvider;

  private Provider<NotificationWidgetsHelper> notificationWidgetsHelperProvider;

  /**
   * Cached music helper. Only the notification listener service injection reads it here, and the
   * helper's own fields are filled once, when it is first created.
   */
  private Provider<MusicWidgetsHelper> musicWidgetsHelperProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a null module. The module is
   * stored before initialize runs so that any later provider call that reads
   * applicationContextModule finds it set.
   */
  private DaggerAndroidTwelveApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for building the component. The returned Builder needs only an
   * ApplicationContextModule, and every other module setter on it is accepted and ignored.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Opens a new notifications database from the Application object. Only SwitchingProvider case 2
   * calls it, and that provider sits behind DoubleCheck, so in practice one database exists per
   * component.
   */
  private AppNotificationsDatabase appNotificationsDatabase() {
    return PersistenceModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Reads the cached database provider instead of calling appNotificationsDatabase() directly, so
   * the DAO never triggers a second database build.
   */
  private AppNotificationDao appNotificationDao() {
    return PersistenceModule_ProvideAppNotificationDaoFactory.provideAppNotificationDao(provideAppDatabaseProvider.get());
  }

  /**
   * Not cached: every call builds a new repository around the shared DAO and IO dispatcher. Within
   * this class it runs when AppWidgetHelper is built and when NotificationWidgetsHelper is
   * injected, and each of those happens once because both results are cached.
   */
  private AppNotificationsRepository appNotificationsRepository() {
    return RepositoryModule_ProvideAppNotificationsRepositoryFactory.provideAppNotificationsRepository(provideAppNotificationDaoProvider.get(), provideIODispatcherProvider.get());
  }

  /**
   * Same pattern as the notifications database: only SwitchingProvider case 5 calls this, and
   * DoubleCheck caches the result, so it runs at most once per component.
   */
  private MediaMetadataDatabase mediaMetadataDatabase() {
    return PersistenceModule_ProvideMediaMetadataDatabaseFactory.provideMediaMetadataDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private MediaMetadataDao mediaMetadataDao() {
    return PersistenceModule_ProvideMediaMetadataDaoFactory.provideMediaMetadataDao(provideMediaMetadataDatabaseProvider.get());
  }

  /**
   * Builds a new media repository on every call from the cached DAO and dispatcher.
   * AppWidgetHelper construction and MusicWidgetsHelper injection each call it once, and
   * ActivityCImpl builds its own copies.
   */
  private MediaMetadataRepository mediaMetadataRepository() {
    return RepositoryModule_ProvideMediaMetadataRepositoryFactory.provideMediaMetadataRepository(provideMediaMetadataDaoProvider.get(), provideIODispatcherProvider.get());
  }

  /**
   * Builds a new OkHttp client for the weather service on every call, wrapping the shared cached
   * logging interceptor.
   */
  private OkHttpClient weatherApiNetworkOkHttpClient() {
    return WeatherApiNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(providePrettyLoggingInterceptorProvider.get());
  }

  /**
   * Only reached through SwitchingProvider case 7. It needs Moshi, so the first converter request
   * also triggers the cached Moshi build (case 8).
   */
  private MoshiConverterFactory moshiConverterFactory() {
    return CommonNetworkModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(provideMoshiProvider.get());
  }

  /**
   * Combines the weather base URL, a newly built client from weatherApiNetworkOkHttpClient() and
   * the shared converter. Nothing in this chain is cached, so each call yields a separate Retrofit
   * and OkHttpClient.
   */
  private Retrofit weatherApiNetworkRetrofit() {
    return WeatherApiNetworkModule_ProvideRetrofitFactory.provideRetrofit(WeatherApiNetworkModule_ProvideBaseUrlFactory.provideBaseUrl(), weatherApiNetworkOkHttpClient(), provideMoshiConverterFactoryProvider.get());
  }

  /**
   * Turns a newly built Retrofit into the weather API interface. Each call repeats the whole
   * client and Retrofit construction beneath it.
   */
  private WeatherApi weatherApiNetworkWeatherApi() {
    return WeatherApiNetworkModule_ProvideWeatherApiFactory.provideWeatherApi(weatherApiNetworkRetrofit());
  }

  /**
   * The weather remote data source sits at the top of an uncached chain: data source, API,
   * Retrofit, OkHttpClient. One call builds all four.
   */
  private WeatherApiRemoteDataSource weatherApiNetworkWeatherApiRemoteDataSource() {
    return WeatherApiNetworkModule_ProvideWeatherRemoteDataSourceFactory.provideWeatherRemoteDataSource(weatherApiNetworkWeatherApi());
  }

  /**
   * Only SwitchingProvider case 11 calls this, and DoubleCheck caches the result, so the weather
   * database is built once from the Application.
   */
  private WeatherDatabase weatherDatabase() {
    return PersistenceModule_ProvideWeatherDatabaseFactory.provideWeatherDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private WeatherDao weatherDao() {
    return PersistenceModule_ProvideWeatherDaoFactory.provideWeatherDao(provideWeatherDatabaseProvider.get());
  }

  /**
   * Reached only through case 9, so the local weather data source is built once and shares the
   * cached weather DAO and the IO dispatcher.
   */
  private LocalWeatherDataSource localWeatherDataSource() {
    return PersistenceModule_ProvideWeatherLocalDataSourceFactory.provideWeatherLocalDataSource(provideWeatherDaoProvider.get(), provideIODispatcherProvider.get());
  }

  /**
   * Combines a new remote data source with the cached local one and the dispatcher. Its only
   * caller is appWidgetHelper(), which itself runs once under DoubleCheck, so in practice one
   * weather repository and one weather HTTP stack exist.
   */
  private WeatherRepository weatherRepository() {
    return RepositoryModule_ProvideWeatherApiRepositoryFactory.provideWeatherApiRepository(weatherApiNetworkWeatherApiRemoteDataSource(), provideWeatherLocalDataSourceProvider.get(), provideIODispatcherProvider.get());
  }

  /**
   * Only case 14 reaches this, so the locations database is opened at most once per component.
   */
  private LocationsDatabase locationsDatabase() {
    return PersistenceModule_ProvideMLocationDatabaseFactory.provideMLocationDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private LocationDao locationDao() {
    return PersistenceModule_ProvideLocationDaoFactory.provideLocationDao(provideMLocationDatabaseProvider.get());
  }

  /**
   * Reached only through case 12, so one local location data source wraps the cached location DAO
   * and the shared dispatcher.
   */
  private LocalLocationDataSource localLocationDataSource() {
    return PersistenceModule_ProvideLocationLocalDataSourceFactory.provideLocationLocalDataSource(provideLocationDaoProvider.get(), provideIODispatcherProvider.get());
  }

  /**
   * Builds a new OkHttp client for location search on each call. It shares the cached interceptor
   * but is a separate client object from the weather client.
   */
  private OkHttpClient locationSearchNetworkOkHttpClient() {
    return LocationSearchModule_ProvideOkHttpClientFactory.provideOkHttpClient(providePrettyLoggingInterceptorProvider.get());
  }

  /**
   * Builds a separate Retrofit for location search with its own base URL, a new client from
   * locationSearchNetworkOkHttpClient() and the shared converter. It is not cached.
   */
  private Retrofit locationSearchNetworkRetrofit() {
    return LocationSearchModule_ProvideRetrofitFactory.provideRetrofit(LocationSearchModule_ProvideBaseUrlFactory.provideBaseUrl(), locationSearchNetworkOkHttpClient(), provideMoshiConverterFactoryProvider.get());
  }

  private LocationSearchApi locationSearchNetworkLocationSearchApi() {
    return LocationSearchModule_ProvideLocationSearchApiFactory.provideLocationSearchApi(locationSearchNetworkRetrofit());
  }

  /**
   * Also called from ViewModelCImpl, so each LocationSearchViewModel gets its own remote data
   * source and network stack.
   */
  private LocationSearchRemoteDataSource locationSearchNetworkLocationSearchRemoteDataSource(
      ) {
    return LocationSearchModule_ProvideLocationSearchRemoteDataSourceFactory.provideLocationSearchRemoteDataSource(locationSearchNetworkLocationSearchApi());
  }

  /**
   * Not cached, and it has several callers. appWidgetHelper() calls it once, and each weather
   * diagonal or square widget injection calls it again. For example, injecting two square widgets
   * builds two extra repositories, each with its own OkHttpClient and Retrofit, while all of them
   * share the one cached local data source and dispatcher.
   */
  private LocationRepository locationRepository() {
    return RepositoryModule_ProvideLocationSearchRepositoryFactory.provideLocationSearchRepository(provideLocationLocalDataSourceProvider.get(), locationSearchNetworkLocationSearchRemoteDataSource(), provideIODispatcherProvider.get());
  }

  /**
   * Gets the AppWidgetManager from the Application object. Only case 15 calls it, so one manager
   * instance is cached and passed both to AppWidgetHelper and to NotificationWidgetsHelper.
   */
  private AppWidgetManager appWidgetManager() {
    return UtilsModule_ProvideAppWidgetManagerFactory.provideAppWidgetManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Constructs PrefsStore from the application Context. Reached only through case 16, so one
   * PrefsStore exists per component.
   */
  private PrefsStore prefsStore() {
    return new PrefsStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Only case 0 calls this, so it runs once. It fans out widely: a first call builds both the
   * notifications and media repositories, with the database and DAO chains beneath them, plus the
   * weather repository with its network stack, the location repository with a second network
   * stack, the AppWidgetManager and PrefsStore. The four repositories are created by direct calls
   * and are not shared with any later caller.
   */
  private AppWidgetHelper appWidgetHelper() {
    return new AppWidgetHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appNotificationsRepository(), mediaMetadataRepository(), weatherRepository(), locationRepository(), provideAppWidgetManagerProvider.get(), prefsStoreProvider.get());
  }

  /**
   * One WallpaperUtils per component, reached through case 17. Configuration activities and
   * HomeFragment all receive this instance.
   */
  private WallpaperUtils wallpaperUtils() {
    return new WallpaperUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Built on the first get() of case 18 and cached afterwards. HomeFragment and
   * WeatherWidgetConfigureActivity receive the same wrapper.
   */
  private BillingClientWrapper billingClientWrapper() {
    return new BillingClientWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Creates the helper from Context, then fills its fields: a new notifications repository, plus
   * the cached AppWidgetHelper, PrefsStore and AppWidgetManager. Case 19 is the only caller, so
   * this runs once.
   */
  private NotificationWidgetsHelper notificationWidgetsHelper() {
    return injectNotificationWidgetsHelper(NotificationWidgetsHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }

  /**
   * Creates the music helper from Context, then injects a new media repository and the cached
   * AppWidgetHelper and PrefsStore. Like the notification helper, it is built at most once through
   * case 20.
   */
  private MusicWidgetsHelper musicWidgetsHelper() {
    return injectMusicWidgetsHelper(MusicWidgetsHelper_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
  }

  /**
   * Wires every cached provider field. No get() runs here, so the assignment order does not have
   * to follow dependency order. For example, appWidgetHelperProvider is assigned after the
   * providers it needs, but this would work in any order, because each SwitchingProvider reads the
   * fields only when its get() is called, by which time the constructor has finished. A get() made
   * before this method completed would find null provider fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The number given to each SwitchingProvider is its case in SwitchingProvider.get. Case 2 maps
    // to appNotificationsDatabase(), and DoubleCheck makes sure that method's result is stored
    // after the first call.
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppNotificationsDatabase>(singletonC, 2));
    this.provideAppNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppNotificationDao>(singletonC, 1));
    // Case 3 calls the dispatcher module's static factory directly, with no component method in
    // between, because the dispatcher needs no inputs.
    this.provideIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonC, 3));
    this.provideMediaMetadataDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MediaMetadataDatabase>(singletonC, 5));
    this.provideMediaMetadataDaoProvider = DoubleCheck.provider(new SwitchingProvider<MediaMetadataDao>(singletonC, 4));
    // Case 6 and case 8 (Moshi, two lines below) are likewise static calls with no inputs.
    // Wrapping them in DoubleCheck still limits each to a single instance.
    this.providePrettyLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LoggingInterceptor>(singletonC, 6));
    this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonC, 8));
    this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonC, 7));
    this.provideWeatherDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDatabase>(singletonC, 11));
    this.provideWeatherDaoProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDao>(singletonC, 10));
    this.provideWeatherLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalWeatherDataSource>(singletonC, 9));
    this.provideMLocationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LocationsDatabase>(singletonC, 14));
    this.provideLocationDaoProvider = DoubleCheck.provider(new SwitchingProvider<LocationDao>(singletonC, 13));
    this.provideLocationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalLocationDataSource>(singletonC, 12));
    this.provideAppWidgetManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppWidgetManager>(singletonC, 15));
    this.prefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStore>(singletonC, 16));
    // Case 0. The first get() walks the chain: case 0 calls appWidgetHelper(), which calls
    // appNotificationsRepository(). That calls provideAppNotificationDaoProvider.get() (case 1),
    // which calls provideAppDatabaseProvider.get() (case 2), which opens the database. Then the
    // same happens for media, weather and location.
    this.appWidgetHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppWidgetHelper>(singletonC, 0));
    this.wallpaperUtilsProvider = DoubleCheck.provider(new SwitchingProvider<WallpaperUtils>(singletonC, 17));
    this.billingClientWrapperProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientWrapper>(singletonC, 18));
    this.notificationWidgetsHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationWidgetsHelper>(singletonC, 19));
    this.musicWidgetsHelperProvider = DoubleCheck.provider(new SwitchingProvider<MusicWidgetsHelper>(singletonC, 20));
  }

  /**
   * Leaves the application instance untouched, because the body performs no field injection.
   */
  @Override
  public void injectAndroidTwelveApp(AndroidTwelveApp androidTwelveApp) {
  }

  /**
   * Each receiver override delegates to a private method of the same name ending in 2, which fills
   * the fields and returns the instance. The returned value is unused here.
   */
  @Override
  public void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver) {
    injectBootBroadcastReceiver2(bootBroadcastReceiver);
  }

  @Override
  public void injectCalendarBroadcastReceiver(CalendarBroadcastReceiver calendarBroadcastReceiver) {
    injectCalendarBroadcastReceiver2(calendarBroadcastReceiver);
  }

  @Override
  public void injectRefreshWidgetsBroadcastReceiver(
      RefreshWidgetsBroadcastReceiver refreshWidgetsBroadcastReceiver) {
    injectRefreshWidgetsBroadcastReceiver2(refreshWidgetsBroadcastReceiver);
  }

  /**
   * Unlike the other receivers, TimeTickReceiver receives only PrefsStore and never the
   * AppWidgetHelper.
   */
  @Override
  public void injectTimeTickReceiver(TimeTickReceiver timeTickReceiver) {
    injectTimeTickReceiver2(timeTickReceiver);
  }

  @Override
  public void injectWifiBroadcastReceiver(WifiBroadcastReceiver wifiBroadcastReceiver) {
    injectWifiBroadcastReceiver2(wifiBroadcastReceiver);
  }

  /**
   * BaseAppWidgetProvider and every widget below it receive the cached AppWidgetHelper. Some
   * widgets also receive PrefsStore or a location repository.
   */
  @Override
  public void injectBaseAppWidgetProvider(BaseAppWidgetProvider baseAppWidgetProvider) {
    injectBaseAppWidgetProvider2(baseAppWidgetProvider);
  }

  @Override
  public void injectBaseClockWidget(BaseClockWidget baseClockWidget) {
    injectBaseClockWidget2(baseClockWidget);
  }

  @Override
  public void injectPetalsAnalogClockWidget(PetalsAnalogClockWidget petalsAnalogClockWidget) {
    injectPetalsAnalogClockWidget2(petalsAnalogClockWidget);
  }

  @Override
  public void injectWideBlocksClockWidget(WideBlocksClockWidget wideBlocksClockWidget) {
    injectWideBlocksClockWidget2(wideBlocksClockWidget);
  }

  @Override
  public void injectHorizontalDigitalClockWidget(
      HorizontalDigitalClockWidget horizontalDigitalClockWidget) {
    injectHorizontalDigitalClockWidget2(horizontalDigitalClockWidget);
  }

  @Override
  public void injectVerticalDigitalClockWidget(
      VerticalDigitalClockWidget verticalDigitalClockWidget) {
    injectVerticalDigitalClockWidget2(verticalDigitalClockWidget);
  }

  @Override
  public void injectBluetoothToggleWidget(BluetoothToggleWidget bluetoothToggleWidget) {
    injectBluetoothToggleWidget2(bluetoothToggleWidget);
  }

  @Override
  public void injectWiFiToggleWidget(WiFiToggleWidget wiFiToggleWidget) {
    injectWiFiToggleWidget2(wiFiToggleWidget);
  }

  @Override
  public void injectGoogleSearchBarWidget(GoogleSearchBarWidget googleSearchBarWidget) {
    injectGoogleSearchBarWidget2(googleSearchBarWidget);
  }

  @Override
  public void injectNotificationWidget(NotificationWidget notificationWidget) {
    injectNotificationWidget2(notificationWidget);
  }

  @Override
  public void injectWeatherSmallDiagonalWidget(
      WeatherSmallDiagonalWidget weatherSmallDiagonalWidget) {
    injectWeatherSmallDiagonalWidget2(weatherSmallDiagonalWidget);
  }

  @Override
  public void injectWeatherSmallSquareWidget(WeatherSmallSquareWidget weatherSmallSquareWidget) {
    injectWeatherSmallSquareWidget2(weatherSmallSquareWidget);
  }

  /**
   * Each call returns a new builder, and each build() creates a separate ActivityRetainedCImpl
   * with its own lifecycle provider. Calling this twice therefore gives two independent retained
   * components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new builder for each service. The builder requires a non-null Service before build()
   * will succeed.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  @CanIgnoreReturnValue
  private BootBroadcastReceiver injectBootBroadcastReceiver2(BootBroadcastReceiver instance) {
    // Every call to get() returns the same cached helper, so all receivers share one
    // AppWidgetHelper with the widgets and services.
    BootBroadcastReceiver_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private CalendarBroadcastReceiver injectCalendarBroadcastReceiver2(
      CalendarBroadcastReceiver instance) {
    CalendarBroadcastReceiver_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefreshWidgetsBroadcastReceiver injectRefreshWidgetsBroadcastReceiver2(
      RefreshWidgetsBroadcastReceiver instance) {
    RefreshWidgetsBroadcastReceiver_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TimeTickReceiver injectTimeTickReceiver2(TimeTickReceiver instance) {
    // Only PrefsStore is set here. If the receiver needs widget updates, it has to reach them
    // without an injected AppWidgetHelper.
    TimeTickReceiver_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WifiBroadcastReceiver injectWifiBroadcastReceiver2(WifiBroadcastReceiver instance) {
    WifiBroadcastReceiver_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseAppWidgetProvider injectBaseAppWidgetProvider2(BaseAppWidgetProvider instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BaseClockWidget injectBaseClockWidget2(BaseClockWidget instance) {
    // The base provider's field is set first, then the clock-specific PrefsStore. Both injectors
    // accept this instance, so it carries both fields.
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    BaseClockWidget_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PetalsAnalogClockWidget injectPetalsAnalogClockWidget2(PetalsAnalogClockWidget instance) {
    // The concrete clock widgets repeat the same two steps as BaseClockWidget: AppWidgetHelper
    // first, then PrefsStore, both from the cached providers.
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    BaseClockWidget_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WideBlocksClockWidget injectWideBlocksClockWidget2(WideBlocksClockWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    BaseClockWidget_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HorizontalDigitalClockWidget injectHorizontalDigitalClockWidget2(
      HorizontalDigitalClockWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    BaseClockWidget_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerticalDigitalClockWidget injectVerticalDigitalClockWidget2(
      VerticalDigitalClockWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    BaseClockWidget_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BluetoothToggleWidget injectBluetoothToggleWidget2(BluetoothToggleWidget instance) {
    // Toggle, search bar and notification widgets receive only the base AppWidgetHelper field.
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WiFiToggleWidget injectWiFiToggleWidget2(WiFiToggleWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GoogleSearchBarWidget injectGoogleSearchBarWidget2(GoogleSearchBarWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationWidget injectNotificationWidget2(NotificationWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeatherSmallDiagonalWidget injectWeatherSmallDiagonalWidget2(
      WeatherSmallDiagonalWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    // Calls locationRepository() directly rather than through a provider. Each injection therefore
    // builds a new repository together with a new location-search OkHttpClient and Retrofit.
    WeatherSmallDiagonalWidget_MembersInjector.injectLocationRepository(instance, locationRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private WeatherSmallSquareWidget injectWeatherSmallSquareWidget2(WeatherSmallSquareWidget instance) {
    BaseAppWidgetProvider_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    // Same per-injection repository build as the diagonal weather widget. Two square widgets
    // injected in turn hold two distinct repositories that share one local data source.
    WeatherSmallSquareWidget_MembersInjector.injectLocationRepository(instance, locationRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationWidgetsHelper injectNotificationWidgetsHelper(
      NotificationWidgetsHelper instance) {
    // A new notifications repository goes into the helper. This method runs only from
    // notificationWidgetsHelper(), which is cached, so in practice it runs once.
    NotificationWidgetsHelper_MembersInjector.injectRepository(instance, appNotificationsRepository());
    NotificationWidgetsHelper_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    NotificationWidgetsHelper_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    // The AppWidgetManager passed here is the same cached instance that AppWidgetHelper received.
    NotificationWidgetsHelper_MembersInjector.injectAppWidgetManager(instance, provideAppWidgetManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MusicWidgetsHelper injectMusicWidgetsHelper(MusicWidgetsHelper instance) {
    // Receives a new media repository built around the shared media DAO and dispatcher.
    MusicWidgetsHelper_MembersInjector.injectMetadataRepository(instance, mediaMetadataRepository());
    MusicWidgetsHelper_MembersInjector.injectAppWidgetHelper(instance, appWidgetHelperProvider.get());
    MusicWidgetsHelper_MembersInjector.injectPrefsStore(instance, prefsStoreProvider.get());
    return instance;
  }

  /**
   * A single Provider type for all cached app-wide bindings. The integer id selects which factory
   * method get() invokes. Using one class with a switch, rather than one class per binding, keeps
   * the provider count at one type.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction. Only initialize creates these, with ids 0 through 20, and each id
     * matches one case below.
     */
    private final int id;

    SwitchingProvider(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case hands off to a factory method or a static module factory and casts the result to
      // T. The cast is unchecked, so a provider's declared type must agree with its id, as the
      // pairs in initialize do.
      switch (id) {
        case 0: // com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper 
        return (T) singletonC.appWidgetHelper();

        case 1: // com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao 
        return (T) singletonC.appNotificationDao();

        case 2: // com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase 
        return (T) singletonC.appNotificationsDatabase();

        case 3: // kotlinx.coroutines.CoroutineDispatcher 
        // Uses the static dispatcher factory directly, because building the dispatcher depends on
        // nothing in the component.
        return (T) DispatchersModule_ProvideIODispatcherFactory.provideIODispatcher();

        case 4: // com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDao 
        return (T) singletonC.mediaMetadataDao();

        case 5: // com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase 
        return (T) singletonC.mediaMetadataDatabase();

        case 6: // com.ihsanbal.logging.LoggingInterceptor 
        return (T) CommonNetworkModule_ProvidePrettyLoggingInterceptorFactory.providePrettyLoggingInterceptor();

        case 7: // retrofit2.converter.moshi.MoshiConverterFactory 
        return (T) singletonC.moshiConverterFactory();

        case 8: // com.squareup.moshi.Moshi 
        return (T) PersistenceModule_ProvideMoshiFactory.provideMoshi();

        case 9: // com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource 
        return (T) singletonC.localWeatherDataSource();

        case 10: // com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao 
        return (T) singletonC.weatherDao();

        case 11: // com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase 
        return (T) singletonC.weatherDatabase();

        case 12: // com.talvarex.dev.androidtwelvewidgets.data.location.local.LocalLocationDataSource 
        return (T) singletonC.localLocationDataSource();

        case 13: // com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationDao 
        return (T) singletonC.locationDao();

        case 14: // com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase 
        return (T) singletonC.locationsDatabase();

        case 15: // android.appwidget.AppWidgetManager 
        return (T) singletonC.appWidgetManager();

        case 16: // com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore 
        return (T) singletonC.prefsStore();

        case 17: // com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils 
        return (T) singletonC.wallpaperUtils();

        case 18: // com.talvarex.dev.androidtwelvewidgets.billing.BillingClientWrapper 
        return (T) singletonC.billingClientWrapper();

        case 19: // com.talvarex.dev.androidtwelvewidgets.service.NotificationWidgetsHelper 
        return (T) singletonC.notificationWidgetsHelper();

        case 20: // com.talvarex.dev.androidtwelvewidgets.service.MusicWidgetsHelper 
        return (T) singletonC.musicWidgetsHelper();

        // Reached only if an id outside 0 to 20 were passed. The AssertionError carries the bad
        // id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Builds the view-with-fragment component. It carries the whole chain of parent components
   * (singleton, retained, activity, fragment) so the child can reach their bindings.
   */
  private static final class ViewWithFragmentCBuilder implements AndroidTwelveApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view at once with a NullPointerException, instead of failing later in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ViewWithFragmentC build() {
      // Fails if view() was never called, so build() cannot produce a component without a view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component scoped to an activity without a fragment. It carries only the
   * singleton, retained and activity parents.
   */
  private static final class ViewCBuilder implements AndroidTwelveApp_HiltComponents.ViewC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds an activity component under a given retained component. Activities from the same
   * retained component therefore share its lifecycle object.
   */
  private static final class ActivityCBuilder implements AndroidTwelveApp_HiltComponents.ActivityC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ActivityC build() {
      // The activity must be supplied before build(). Otherwise checkBuilderRequirement throws and
      // no ActivityCImpl is made.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements AndroidTwelveApp_HiltComponents.FragmentC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view-model component for one SavedStateHandle. Each build() creates a new
   * ViewModelCImpl with new providers.
   */
  private static final class ViewModelCBuilder implements AndroidTwelveApp_HiltComponents.ViewModelC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately, and build() then rejects a handle that was never
      // set.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs no inputs: build() always creates a new retained component bound to this singleton.
   */
  private static final class ActivityRetainedCBuilder implements AndroidTwelveApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builds a service component. The Service is checked for null here and again in build().
   */
  private static final class ServiceCBuilder implements AndroidTwelveApp_HiltComponents.ServiceC.Builder {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AndroidTwelveApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds references to its parents so that anything resolved through it can reach activity-,
   * retained- and singleton-level bindings. It declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends AndroidTwelveApp_HiltComponents.ViewWithFragmentC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It fills HomeFragment fields from singleton providers and hands out
   * view-with-fragment builders that include this fragment.
   */
  private static final class FragmentCImpl extends AndroidTwelveApp_HiltComponents.FragmentC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    /**
     * Returns the activity's factory instead of building its own, so fragments resolve view models
     * with the same key set and application as their host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component in as a parent, so views made from it reach fragment,
      // activity, retained and singleton levels.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Both values come from cached singleton providers, so every HomeFragment instance receives
      // the same BillingClientWrapper and WallpaperUtils.
      HomeFragment_MembersInjector.injectBillingClientWrapper(instance, singletonC.billingClientWrapperProvider.get());
      HomeFragment_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      return instance;
    }
  }

  /**
   * A view component tied to an activity. It stores its parents and adds no bindings.
   */
  private static final class ViewCImpl extends AndroidTwelveApp_HiltComponents.ViewC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It injects the widget configuration activities and supplies the
   * view-model factory and the fragment and view builders.
   */
  private static final class ActivityCImpl extends AndroidTwelveApp_HiltComponents.ActivityC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This component's own copy of the notifications repository factory. Each call builds a new
     * repository over the singleton's cached DAO and dispatcher.
     */
    private AppNotificationsRepository appNotificationsRepository() {
      return RepositoryModule_ProvideAppNotificationsRepositoryFactory.provideAppNotificationsRepository(singletonC.provideAppNotificationDaoProvider.get(), singletonC.provideIODispatcherProvider.get());
    }

    /**
     * Same per-call pattern for media: a new repository over the shared cached DAO and dispatcher.
     */
    private MediaMetadataRepository mediaMetadataRepository() {
      return RepositoryModule_ProvideMediaMetadataRepositoryFactory.provideMediaMetadataRepository(singletonC.provideMediaMetadataDaoProvider.get(), singletonC.provideIODispatcherProvider.get());
    }

    /**
     * No fields are set on the app picker activity, since the body is empty. The same holds for
     * the two activity overrides that follow.
     */
    @Override
    public void injectAppPickerActivity(AppPickerActivity appPickerActivity) {
    }

    @Override
    public void injectLocationSearchActivity(LocationSearchActivity locationSearchActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each configuration-activity override delegates to a private method ending in 2. All of them
     * share the same three base fields, and a few add one extra.
     */
    @Override
    public void injectSmallBasicBatteryWidgetConfigureActivity(
        SmallBasicBatteryWidgetConfigureActivity smallBasicBatteryWidgetConfigureActivity) {
      injectSmallBasicBatteryWidgetConfigureActivity2(smallBasicBatteryWidgetConfigureActivity);
    }

    @Override
    public void injectCalendarSmallTodayWidgetConfigureActivity(
        CalendarSmallTodayWidgetConfigureActivity calendarSmallTodayWidgetConfigureActivity) {
      injectCalendarSmallTodayWidgetConfigureActivity2(calendarSmallTodayWidgetConfigureActivity);
    }

    @Override
    public void injectCircleAnalogClockWidgetConfigureActivity(
        CircleAnalogClockWidgetConfigureActivity circleAnalogClockWidgetConfigureActivity) {
      injectCircleAnalogClockWidgetConfigureActivity2(circleAnalogClockWidgetConfigureActivity);
    }

    @Override
    public void injectPetalsAnalogClockWidgetConfigureActivity(
        PetalsAnalogClockWidgetConfigureActivity petalsAnalogClockWidgetConfigureActivity) {
      injectPetalsAnalogClockWidgetConfigureActivity2(petalsAnalogClockWidgetConfigureActivity);
    }

    @Override
    public void injectWideBlocksClockWidgetConfigureActivity(
        WideBlocksClockWidgetConfigureActivity wideBlocksClockWidgetConfigureActivity) {
      injectWideBlocksClockWidgetConfigureActivity2(wideBlocksClockWidgetConfigureActivity);
    }

    @Override
    public void injectHorizontalDigitalClockWidgetConfigureActivity(
        HorizontalDigitalClockWidgetConfigureActivity horizontalDigitalClockWidgetConfigureActivity) {
      injectHorizontalDigitalClockWidgetConfigureActivity2(horizontalDigitalClockWidgetConfigureActivity);
    }

    @Override
    public void injectVerticalDigitalClockWidgetConfigureActivity(
        VerticalDigitalClockWidgetConfigureActivity verticalDigitalClockWidgetConfigureActivity) {
      injectVerticalDigitalClockWidgetConfigureActivity2(verticalDigitalClockWidgetConfigureActivity);
    }

    @Override
    public void injectBluetoothToggleWidgetConfigureActivity(
        BluetoothToggleWidgetConfigureActivity bluetoothToggleWidgetConfigureActivity) {
      injectBluetoothToggleWidgetConfigureActivity2(bluetoothToggleWidgetConfigureActivity);
    }

    @Override
    public void injectWiFiToggleWidgetConfigureActivity(
        WiFiToggleWidgetConfigureActivity wiFiToggleWidgetConfigureActivity) {
      injectWiFiToggleWidgetConfigureActivity2(wiFiToggleWidgetConfigureActivity);
    }

    @Override
    public void injectGoogleSearchBarWidgetConfigureActivity(
        GoogleSearchBarWidgetConfigureActivity googleSearchBarWidgetConfigureActivity) {
      injectGoogleSearchBarWidgetConfigureActivity2(googleSearchBarWidgetConfigureActivity);
    }

    @Override
    public void injectMusicSmallWidgetConfigureActivity(
        MusicSmallWidgetConfigureActivity musicSmallWidgetConfigureActivity) {
      injectMusicSmallWidgetConfigureActivity2(musicSmallWidgetConfigureActivity);
    }

    @Override
    public void injectNotificationWidgetConfigureActivity(
        NotificationWidgetConfigureActivity notificationWidgetConfigureActivity) {
      injectNotificationWidgetConfigureActivity2(notificationWidgetConfigureActivity);
    }

    @Override
    public void injectAppShortcutWidgetConfigureActivity(
        AppShortcutWidgetConfigureActivity appShortcutWidgetConfigureActivity) {
      injectAppShortcutWidgetConfigureActivity2(appShortcutWidgetConfigureActivity);
    }

    @Override
    public void injectWeatherWidgetConfigureActivity(
        WeatherWidgetConfigureActivity weatherWidgetConfigureActivity) {
      injectWeatherWidgetConfigureActivity2(weatherWidgetConfigureActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the internal factory from the Application, the current key set and a new
      // ViewModelCBuilder bound to this activity's retained component. Each call creates new
      // objects, so the view-model components it later builds share the retained component but
      // nothing else.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A new set holding the keys for three view models, sized for three entries. It is rebuilt
      // on every call.
      return SetBuilder.<String>newSetBuilder(3).add(AppPickerVieModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder bound to the same retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments built from here carry this activity component as their parent, which is how
      // FragmentCImpl reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    private SmallBasicBatteryWidgetConfigureActivity injectSmallBasicBatteryWidgetConfigureActivity2(
        SmallBasicBatteryWidgetConfigureActivity instance) {
      // The base configuration fields, in fixed order: wallpaper utils, prefs store, then
      // AppWidgetHelper. All three come from cached singleton providers, so every configuration
      // activity sees the same instances.
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarSmallTodayWidgetConfigureActivity injectCalendarSmallTodayWidgetConfigureActivity2(
        CalendarSmallTodayWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      // Beyond the base fields, this activity gets its own new notifications repository, built by
      // this component's local factory method.
      CalendarSmallTodayWidgetConfigureActivity_MembersInjector.injectNotificationsRepository(instance, appNotificationsRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private CircleAnalogClockWidgetConfigureActivity injectCircleAnalogClockWidgetConfigureActivity2(
        CircleAnalogClockWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PetalsAnalogClockWidgetConfigureActivity injectPetalsAnalogClockWidgetConfigureActivity2(
        PetalsAnalogClockWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WideBlocksClockWidgetConfigureActivity injectWideBlocksClockWidgetConfigureActivity2(
        WideBlocksClockWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HorizontalDigitalClockWidgetConfigureActivity injectHorizontalDigitalClockWidgetConfigureActivity2(
        HorizontalDigitalClockWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VerticalDigitalClockWidgetConfigureActivity injectVerticalDigitalClockWidgetConfigureActivity2(
        VerticalDigitalClockWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BluetoothToggleWidgetConfigureActivity injectBluetoothToggleWidgetConfigureActivity2(
        BluetoothToggleWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WiFiToggleWidgetConfigureActivity injectWiFiToggleWidgetConfigureActivity2(
        WiFiToggleWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoogleSearchBarWidgetConfigureActivity injectGoogleSearchBarWidgetConfigureActivity2(
        GoogleSearchBarWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MusicSmallWidgetConfigureActivity injectMusicSmallWidgetConfigureActivity2(
        MusicSmallWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      // The music configuration activity gets a new media repository in addition to the three
      // shared base fields.
      MusicSmallWidgetConfigureActivity_MembersInjector.injectMediaMetadataRepository(instance, mediaMetadataRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationWidgetConfigureActivity injectNotificationWidgetConfigureActivity2(
        NotificationWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      // Like the calendar activity, the notification configuration activity receives a separately
      // built notifications repository.
      NotificationWidgetConfigureActivity_MembersInjector.injectNotificationsRepository(instance, appNotificationsRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppShortcutWidgetConfigureActivity injectAppShortcutWidgetConfigureActivity2(
        AppShortcutWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherWidgetConfigureActivity injectWeatherWidgetConfigureActivity2(
        WeatherWidgetConfigureActivity instance) {
      BaseConfigurationActivity_MembersInjector.injectWallpaperUtils(instance, singletonC.wallpaperUtilsProvider.get());
      BaseConfigurationActivity_MembersInjector.injectPrefsStore(instance, singletonC.prefsStoreProvider.get());
      BaseConfigurationActivity_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      // The weather configuration activity also gets the cached BillingClientWrapper, the same
      // instance HomeFragment receives.
      WeatherWidgetConfigureActivity_MembersInjector.injectBillingClientWrapper(instance, singletonC.billingClientWrapperProvider.get());
      return instance;
    }
  }

  /**
   * View-model component made for one SavedStateHandle. It exposes a map from view-model
   * class-name strings to providers, and get() on each provider builds a new view model.
   */
  private static final class ViewModelCImpl extends AndroidTwelveApp_HiltComponents.ViewModelC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These three providers are plain SwitchingProviders without DoubleCheck, so each get()
     * constructs a new view model and its dependencies.
     */
    private Provider<AppPickerVieModel> appPickerVieModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LocationSearchViewModel> locationSearchViewModelProvider;

    private ViewModelCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The handle is passed to initialize, but none of the three view-model factories shown take
      // it.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new installed-apps repository from the application Context and the shared IO
     * dispatcher. It is called once for each AppPickerVieModel created.
     */
    private InstalledAppsRepository installedAppsRepository() {
      return RepositoryModule_ProvideInstalledAppsRepositoryFactory.provideInstalledAppsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideIODispatcherProvider.get());
    }

    private AppPickerVieModel appPickerVieModel() {
      return new AppPickerVieModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), installedAppsRepository());
    }

    /**
     * HomeViewModel needs only the application Context, so creating it touches no cached
     * providers.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private LocationRepository locationRepository() {
      // Mirrors the singleton's locationRepository(). It reuses the cached local data source and
      // dispatcher, but asks the singleton for a new remote data source each time, so every
      // LocationSearchViewModel has its own HTTP client and Retrofit.
      return RepositoryModule_ProvideLocationSearchRepositoryFactory.provideLocationSearchRepository(singletonC.provideLocationLocalDataSourceProvider.get(), singletonC.locationSearchNetworkLocationSearchRemoteDataSource(), singletonC.provideIODispatcherProvider.get());
    }

    private LocationSearchViewModel locationSearchViewModel() {
      return new LocationSearchViewModel(locationRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0, 1 and 2 select the three cases of the nested SwitchingProvider below, and each is
      // paired with its field's view-model type.
      this.appPickerVieModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.locationSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The map keys are the view models' fully qualified class names. Each value is cast to a raw
      // Provider so it fits Provider<ViewModel>, so a lookup by class name returns the provider
      // that builds that view model. The map is rebuilt on every call.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(3).put("com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel", ((Provider) appPickerVieModelProvider)).put("com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel", ((Provider) locationSearchViewModelProvider)).build();
    }

    /**
     * Same id-switch idea as the singleton provider, but scoped to one view-model component. It
     * calls that component's factory methods through viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel 
          return (T) viewModelCImpl.appPickerVieModel();

          case 1: // com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 2: // com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel 
          return (T) viewModelCImpl.locationSearchViewModel();

          // Only ids 0 to 2 are ever created, so any other id raises an AssertionError carrying
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects the two service types with singleton-cached helpers and keeps no
   * state besides its parent.
   */
  private static final class ServiceCImpl extends AndroidTwelveApp_HiltComponents.ServiceC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectMonitoringService(MonitoringService monitoringService) {
      injectMonitoringService2(monitoringService);
    }

    @Override
    public void injectNotificationListenerServiceUpdate(
        NotificationListenerServiceUpdate notificationListenerServiceUpdate) {
      injectNotificationListenerServiceUpdate2(notificationListenerServiceUpdate);
    }

    @CanIgnoreReturnValue
    private MonitoringService injectMonitoringService2(MonitoringService instance) {
      // The monitoring service shares the cached AppWidgetHelper with receivers and widgets.
      MonitoringService_MembersInjector.injectAppWidgetHelper(instance, singletonC.appWidgetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationListenerServiceUpdate injectNotificationListenerServiceUpdate2(
        NotificationListenerServiceUpdate instance) {
      // Both helpers come from cached providers. The first injection builds and fills them, and
      // later listener instances receive the same objects.
      NotificationListenerServiceUpdate_MembersInjector.injectNotificationWidgetsHelper(instance, singletonC.notificationWidgetsHelperProvider.get());
      NotificationListenerServiceUpdate_MembersInjector.injectMusicWidgetsHelper(instance, singletonC.musicWidgetsHelperProvider.get());
      return instance;
    }
  }

  /**
   * Retained-activity component. It owns one cached lifecycle object and hands out activity
   * builders tied to itself, so all activities built from one instance share that lifecycle.
   */
  private static final class ActivityRetainedCImpl extends AndroidTwelveApp_HiltComponents.ActivityRetainedC {
    private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle on
      // every call for this retained component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built from this builder holds this retained component, and the view-model
      // builders it creates point back here too.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case provider for the retained lifecycle. Id 0 creates a new lifecycle, and
     * DoubleCheck in initialize limits that to one creation.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerAndroidTwelveApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one module the component needs. The remaining setters validate their argument and
   * drop it, because the bindings from those modules are reached through static factory calls.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails immediately with a NullPointerException. A module never set at all
      // fails later, in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts a module, throws if it is null, and otherwise discards it. The component never
     * stores it, and the same is true of every deprecated setter below.
     */
    @Deprecated
    public Builder billongModule(BillongModule billongModule) {
      Preconditions.checkNotNull(billongModule);
      return this;
    }

    @Deprecated
    public Builder commonNetworkModule(CommonNetworkModule commonNetworkModule) {
      Preconditions.checkNotNull(commonNetworkModule);
      return this;
    }

    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    @Deprecated
    public Builder locationSearchModule(LocationSearchModule locationSearchModule) {
      Preconditions.checkNotNull(locationSearchModule);
      return this;
    }

    @Deprecated
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder utilsModule(UtilsModule utilsModule) {
      Preconditions.checkNotNull(utilsModule);
      return this;
    }

    @Deprecated
    public Builder weatherApiNetworkModule(WeatherApiNetworkModule weatherApiNetworkModule) {
      Preconditions.checkNotNull(weatherApiNetworkModule);
      return this;
    }

    public AndroidTwelveApp_HiltComponents.SingletonC build() {
      // Requires applicationContextModule to have been set. Without it this throws before the
      // component is constructed, so every built component has a non-null context module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAndroidTwelveApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
