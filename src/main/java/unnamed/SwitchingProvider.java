/*
 * Builds each object in the widget app's dependency graph on demand. A SwitchingProvider pairs the
 * shared WidgetDataProvider with an integer switchId, and get() switches on that id to build one
 * kind of object. Dependencies are never built inline: they are fetched through the component's
 * provider fields with get(), so asking for one object pulls in its whole chain of repositories,
 * DAOs and databases. The usual chain runs from database builder to DAO to local source or
 * repository, and network-backed repositories add a client built over a shared call factory. This
 * class keeps only its two final fields and caches nothing, so how objects are shared is decided
 * by the component.
 */
package unnamed;

import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingManager;
import com.talvarex.dev.androidtwelvewidgets.billing.PurchasesRepository;
import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase;
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesApi;
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesRemoteDataSource;
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPaletteMigration;
import com.talvarex.dev.androidtwelvewidgets.data.applications.repository.ApplicationsRepository;
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepository;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.location.remote.api.PositionStackApi;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepository;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepository;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.local.QuotesDB;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotableApi;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotesRemoteDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepository;
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDatabase;
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApi;
import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherRemoteDataSource;
import com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api.WeatherRepository;
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository;
import com.talvarex.dev.androidtwelvewidgets.service.MediaServiceHelper;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationsServiceHelper;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoDao;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoGallery;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoRepository;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoSettingsSource;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoStorage;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetDatabase;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.sharedprefs.PhotoPreferences;
import com.ihsanbal.logging.Level;

import java.util.ArrayList;

public final class SwitchingProvider implements ValueProvider {
    /**
     * Supplies the context through module.context, and the provider fields every case reads for
     * its dependencies.
     */
    public final WidgetDataProvider component;
    /**
     * Picks the case that get() runs and is fixed at construction, so one instance always yields
     * the same kind of object; only 0 to 41 have cases.
     */
    public final int switchId;
    public SwitchingProvider(WidgetDataProvider component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    /**
     * Most ids build a new object on every call. Ids 15 and 29 instead return an existing
     * instance: IoDispatcher.INSTANCE and the platform AppWidgetManager. Because the return type
     * is Object, callers must cast, and a wrong cast fails at the caller, not here.
     */
    @Override
    public Object get() {
        WidgetDataProvider component = this.component; int switchId = this.switchId;
        switch(switchId) {
            case 0: {
                Context context = component.module.context;
                // The two caches are Kotlin lazy values, so each ContextTask runs only when its
                // cache is first read, not when build() returns. They are assigned before build()
                // is called.
                BroadcastManager manager = new BroadcastManager(context, 10);
                manager.primaryCache = kotlin.LazyKt.lazy(new ContextTask(context, 6));
                manager.secondaryCache = kotlin.LazyKt.lazy(new ContextTask(context, 7));
                return manager.build();
            }
            case 1:
                // Java evaluates arguments left to right, so the DAO provider, and through it the
                // config database, is resolved before the palette migration, which asks the same
                // DAO provider again.
                return new WidgetConfigRepository((MigrationDatabase) component.widgetConfigDao.get(), (WidgetPaletteMigration) component.paletteMigration.get(), component.module.context);
            case 2: {
                MigrationDatabase dao = ((WidgetConfigDatabase) component.widgetConfigDatabase.get()).widgetConfigDao();
                // The DAO from the database accessor is checked for null before it is handed out;
                // the same step follows every DAO lookup below.
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 3: {
                // This database lists four explicit migrations and, unlike the notification,
                // media, weather, quotes and purchases databases, requests no destructive
                // fallback. A schema version increase therefore needs a matching migration added
                // to this list.
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), WidgetConfigDatabase.class, "widget-configs.db");
                builder.addMigrations(ContextUtils.WIDGET_CONFIG_MIGRATION_1, ContextUtils.WIDGET_CONFIG_MIGRATION_2, ContextUtils.WIDGET_CONFIG_MIGRATION_3, ContextUtils.WIDGET_CONFIG_MIGRATION_4);
                return (WidgetConfigDatabase) builder.build();
            }
            case 4:
                // Shares the DAO provider with case 1 and also needs the color preferences of case
                // 5's type.
                return new WidgetPaletteMigration(component.module.context, (MigrationDatabase) component.widgetConfigDao.get(), (ColorPreferences) component.colorPreferences.get());
            case 5:
                return new ColorPreferences(component.module.context);
            case 6: {
                HttpClientBuilder builder = new HttpClientBuilder();
                // The call factory wraps this client, and every network-backed repository here
                // gets its calls through that factory, so this retry interceptor sits under all of
                // them.
                builder.addInterceptor(new RetryInterceptor(3));
                return new HttpClient(builder);
            }
            case 7: {
                // Assembles the photo repository from settings, storage and gallery sources plus
                // two DAOs from the photos database provider. Storage also needs
                // component.imageUtils(), which is a direct method call rather than a provider
                // field.
                PhotoSettingsSource settingsSource = new PhotoSettingsSource(component.module.context, (PhotoPreferences) component.userPreferencesLoader.get());
                PhotoStorage storage = new PhotoStorage(component.module.context, component.imageUtils());
                PhotoGallery gallery = new PhotoGallery(component.module.context);
                PhotoDao photoDao = ((PhotoWidgetDatabase) component.photoWidgetDatabase.get()).photoDao();
                ProvisionChecks.checkNotNull(photoDao);
                PhotoWidgetDao photoWidgetDao = ((PhotoWidgetDatabase) component.photoWidgetDatabase.get()).photoWidgetDao();
                ProvisionChecks.checkNotNull(photoWidgetDao);
                return new PhotoRepository(settingsSource, storage, gallery, photoDao, photoWidgetDao);
            }
            case 8:
                return new PhotoPreferences(component.module.context);
            case 9:
                // The photos database is built with no migrations and no destructive fallback.
                return (PhotoWidgetDatabase) AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), PhotoWidgetDatabase.class, "photos.db").build();
            case 10:
                // Needs the photo repository, so the first request here also builds the whole
                // photo stack assembled in case 7.
                return new WidgetAlarmScheduler(component.module.context, (PhotoRepository) component.photoRepository.get());
            case 11:
                // The widest node in the graph: its seven providers are resolved left to right.
                // One request can therefore build the notification, media, weather, location and
                // quotes repositories, with their DAOs and databases, plus the widget manager and
                // the config repository.
                return new WidgetRefresher(component.module.context, (AppNotificationsRepository) component.appNotificationsRepository.get(), (MediaMetadataRepository) component.mediaMetadataRepository.get(), (WeatherRepository) component.weatherRepository.get(), (LocationRepository) component.locationRepository.get(), (AppWidgetManager) component.appWidgetManager.get(), (WidgetConfigRepository) component.widgetConfigRepository.get(), (QuotesRepository) component.quotesRepository.get());
            case 12:
                // Same shape as the media repository in case 16: a DAO from its provider plus the
                // shared dispatchers.
                return new AppNotificationsRepository((AppNotificationDao) component.appNotificationDao.get(), (CoroutineDispatchers) component.dispatchers.get());
            case 13: {
                AppNotificationDao dao = ((AppNotificationsDatabase) component.appNotificationsDatabase.get()).appNotificationDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 14: {
                // The notification, media, weather, quotes and purchases databases all request
                // destructive fallback and register no migrations.
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), AppNotificationsDatabase.class, "app-notifications.db");
                builder.fallbackToDestructiveMigration();
                return (AppNotificationsDatabase) builder.build();
            }
            case 15: {
                // Reading the default dispatcher makes sure the dispatcher holder is initialized first.
                DefaultDispatcher defaultDispatcher = Dispatching.defaultDispatcher;
                IoDispatcher dispatcher = IoDispatcher.INSTANCE;
                // No object is built here, so every call returns the same INSTANCE.
                ProvisionChecks.checkNotNull(dispatcher);
                return dispatcher;
            }
            case 16:
                return new MediaMetadataRepository((MediaMetadataDao) component.mediaMetadataDao.get(), (CoroutineDispatchers) component.dispatchers.get());
            case 17: {
                MediaMetadataDao dao = ((MediaMetadataDatabase) component.mediaMetadataDatabase.get()).mediaMetadataDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 18: {
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), MediaMetadataDatabase.class, "media-metadata.db");
                builder.fallbackToDestructiveMigration();
                return (MediaMetadataDatabase) builder.build();
            }
            case 19: {
                // Weather client: the logger comes from its provider and goes into a one-entry
                // interceptor chain that is paired with the shared call factory. The API interface
                // is then created from the built client. Each network case builds its own chain,
                // so an interceptor added for one API is never applied to another.
                RequestLogger logger = (RequestLogger) component.loggingInterceptor.get();
                // The builder's interceptors field is cast to ArrayList before adding; if the
                // builder held any other list type, this cast would throw ClassCastException.
                InterceptorChainBuilder chainBuilder = new InterceptorChainBuilder();
                ((ArrayList) chainBuilder.interceptors).add(logger);
                InterceptorChain chain = new InterceptorChain(chainBuilder);
                OkHttpCallFactory callFactory = (OkHttpCallFactory) component.callFactory.get();
                RetrofitBuilder builder = new RetrofitBuilder(11);
                builder.baseUrl("https://api.weatherapi.com/");
                builder.callFactory(callFactory);
                builder.interceptorChain = chain;
                WeatherApi api = (WeatherApi) builder.build().create(WeatherApi.class);
                WeatherRemoteDataSource remoteSource = new WeatherRemoteDataSource(api);
                // The repository also takes the local source built in case 22, which wraps the
                // weather DAO.
                return new WeatherRepository(remoteSource, (WeatherLocalSource) component.weatherLocalSource.get(), (CoroutineDispatchers) component.dispatchers.get());
            }
            case 20: {
                LoggingConfigBuilder builder = new LoggingConfigBuilder(27);
                // Level.NONE turns request logging off for every client that takes this logger,
                // namely cases 19, 25, 30 and 37.
                builder.level = Level.NONE;
                return new RequestLogger(builder);
            }
            case 21:
                // One factory wraps the client from okHttpClient, and all four network cases fetch
                // it through component.callFactory.
                return new OkHttpCallFactory((HttpClient) component.okHttpClient.get());
            case 22:
                // A thin local source over the weather DAO, read by the weather repository in case
                // 19.
                return new WeatherLocalSource((WeatherDao) component.weatherDao.get());
            case 23: {
                WeatherDao dao = ((WeatherDatabase) component.weatherDatabase.get()).weatherDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 24: {
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), WeatherDatabase.class, "weather.db");
                builder.fallbackToDestructiveMigration();
                return (WeatherDatabase) builder.build();
            }
            case 25: {
                // Location client, built the same way as the weather one. The local source is
                // fetched first, so its DAO and database exist before the network pieces are set
                // up.
                LocationLocalSource localSource = (LocationLocalSource) component.locationLocalSource.get();
                RequestLogger logger = (RequestLogger) component.loggingInterceptor.get();
                InterceptorChainBuilder chainBuilder = new InterceptorChainBuilder();
                ((ArrayList) chainBuilder.interceptors).add(logger);
                InterceptorChain chain = new InterceptorChain(chainBuilder);
                OkHttpCallFactory callFactory = (OkHttpCallFactory) component.callFactory.get();
                RetrofitBuilder builder = new RetrofitBuilder(11);
                builder.baseUrl("http://api.positionstack.com");
                builder.callFactory(callFactory);
                builder.interceptorChain = chain;
                PositionStackApi api = (PositionStackApi) builder.build().create(PositionStackApi.class);
                PositionStackRemote remote = new PositionStackRemote(api);
                // Unlike the weather case, the remote wrapper here takes only the API, and the
                // repository receives the local source before the remote one.
                return new LocationRepository(localSource, remote, (CoroutineDispatchers) component.dispatchers.get());
            }
            case 26:
                return new LocationLocalSource((LocationDao2) component.locationDao.get());
            case 27: {
                LocationDao2 dao = ((LocationsDatabase) component.locationsDatabase.get()).locationDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 28: {
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), LocationsDatabase.class, "locations.db");
                // The only database that both registers a migration and requests destructive
                // fallback.
                builder.addMigrations(LocationMigrations.MIGRATION);
                builder.fallbackToDestructiveMigration();
                return (LocationsDatabase) builder.build();
            }
            case 29:
                // Returns the platform's widget manager for the context rather than building one.
                return AppWidgetManager.getInstance(ContextUtils.requireContext(component.module.context));
            case 30: {
                // Quotes client: here the dispatchers go to the remote data source, whereas the
                // weather and location repositories take them directly.
                QuotesDao quotesDao = (QuotesDao) component.quotesDao.get();
                RequestLogger logger = (RequestLogger) component.loggingInterceptor.get();
                InterceptorChainBuilder chainBuilder = new InterceptorChainBuilder();
                ((ArrayList) chainBuilder.interceptors).add(logger);
                InterceptorChain chain = new InterceptorChain(chainBuilder);
                OkHttpCallFactory callFactory = (OkHttpCallFactory) component.callFactory.get();
                RetrofitBuilder builder = new RetrofitBuilder(11);
                builder.baseUrl("https://zenquotes.io/");
                builder.callFactory(callFactory);
                builder.interceptorChain = chain;
                QuotableApi api = (QuotableApi) builder.build().create(QuotableApi.class);
                QuotesRemoteDataSource remoteSource = new QuotesRemoteDataSource(api, (CoroutineDispatchers) component.dispatchers.get());
                return new QuotesRepository(remoteSource, quotesDao);
            }
            case 31: {
                QuotesDao dao = ((QuotesDB) component.quotesDatabase.get()).quotesDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 32: {
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), QuotesDB.class, "quotes.db");
                builder.fallbackToDestructiveMigration();
                return (QuotesDB) builder.build();
            }
            case 33: {
                Context context = component.module.context;
                // Falls back to module.context when getApplicationContext returns null, so the
                // review manager never gets null as long as module.context is set.
                Context applicationContext = context.getApplicationContext();
                return new com.google.android.play.core.review.b(new PlayReviewManager(applicationContext != null ? applicationContext : context));
            }
            case 34:
                // Looks up the platform notification service by name and casts it to
                // NotificationManager.
                return (NotificationManager) ContextUtils.requireContext(component.module.context).getSystemService("notification");
            case 35:
                return new ApplicationsRepository(component.module.context, (CoroutineDispatchers) component.dispatchers.get());
            case 36:
                // Needs only the context and is fetched through no other provider.
                return new BillingManager(component.module.context);
            case 37: {
                ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor(1);
                RequestLogger logger = (RequestLogger) component.loggingInterceptor.get();
                InterceptorChainBuilder chainBuilder = new InterceptorChainBuilder();
                ArrayList interceptors = (ArrayList) chainBuilder.interceptors;
                // The purchases chain has two entries: the key interceptor first and the logger
                // second. The list order is kept as added, so new interceptors should be placed
                // deliberately around these two.
                interceptors.add(apiKeyInterceptor);
                interceptors.add(logger);
                InterceptorChain chain = new InterceptorChain(chainBuilder);
                OkHttpCallFactory callFactory = (OkHttpCallFactory) component.callFactory.get();
                RetrofitBuilder builder = new RetrofitBuilder(11);
                builder.baseUrl("http://api.purchases.example:8081");
                builder.callFactory(callFactory);
                builder.interceptorChain = chain;
                PurchasesApi api = (PurchasesApi) builder.build().create(PurchasesApi.class);
                PurchasesRemoteDataSource remoteSource = new PurchasesRemoteDataSource(api);
                // The repository combines the remote source with the purchases DAO from its
                // provider and the shared dispatchers.
                return new PurchasesRepository(remoteSource, (PurchasesDao) component.purchasesDao.get(), (CoroutineDispatchers) component.dispatchers.get());
            }
            case 38: {
                PurchasesDao dao = ((PurchasesDatabase) component.purchasesDatabase.get()).purchasesDao();
                ProvisionChecks.checkNotNull(dao);
                return dao;
            }
            case 39: {
                // The purchases database requests destructive fallback, like the other cache-style
                // stores.
                DatabaseBuilder builder = AppUtils.databaseBuilder(ContextUtils.requireContext(component.module.context), PurchasesDatabase.class, "purchases.db");
                builder.fallbackToDestructiveMigration();
                return (PurchasesDatabase) builder.build();
            }
            case 40: {
                // The repositories are assigned to the helper's fields after construction, so they
                // are only in place once get() returns the helper.
                NotificationsServiceHelper helper = new NotificationsServiceHelper(component.module.context);
                helper.appNotificationsRepository = (AppNotificationsRepository) component.appNotificationsRepository.get();
                // Resolved here but not assigned to the helper.
                WidgetRefresher widgetRefresher = (WidgetRefresher) component.widgetRefresher.get();
                AppWidgetManager appWidgetManager = (AppWidgetManager) component.appWidgetManager.get();
                helper.widgetConfigRepository = (WidgetConfigRepository) component.widgetConfigRepository.get();
                return helper;
            }
            case 41: {
                // The config repository goes in through the constructor, and the media metadata
                // repository is assigned to a field afterwards.
                MediaServiceHelper helper = new MediaServiceHelper(component.module.context, (WidgetConfigRepository) component.widgetConfigRepository.get());
                helper.mediaMetadataRepository = (MediaMetadataRepository) component.mediaMetadataRepository.get();
                // Resolved here but not assigned to the helper.
                WidgetRefresher widgetRefresher = (WidgetRefresher) component.widgetRefresher.get();
                return helper;
            }
            default:
                // Any id outside 0 to 41 ends here. For example, switchId 42 is boxed and passed
                // as the detail object, giving an AssertionError whose message is "42".
                throw new AssertionError(switchId);
        }
    }
}
