/*
 * Builds a new com.google.firebase.sessions.e on every get call from seven dependency providers.
 * get queries each stored provider in constructor order, casts each result to the type that
 * constructor expects and passes all seven positionally. Nothing is cached here, so repeated calls
 * create separate objects unless the underlying providers return shared instances.
 */
package unnamed;

public final class SessionsComponentProvider implements InstanceProvider {
    public final InstanceSource settingsProvider;
    public final InstanceSource configProvider;
    public final InstanceSource sessionDetailsProvider;
    public final InstanceSource installationIdProvider;
    public final InstanceSource blockingDispatcherProvider;
    public final InstanceProvider timeProvider;
    public final InstanceSource backgroundDispatcherProvider;

    /**
     * Providers are stored as given; their order must match the argument order get uses for the
     * constructor.
     */
    public SessionsComponentProvider(InstanceProvider settings, InstanceProvider config, InstanceProvider sessionDetails, InstanceProvider installationId, InstanceProvider blockingDispatcher, InstanceProvider time, FactoryProvider backgroundDispatcher) {
        this.settingsProvider = settings;
        this.configProvider = config;
        this.sessionDetailsProvider = sessionDetails;
        this.installationIdProvider = installationId;
        this.blockingDispatcherProvider = blockingDispatcher;
        this.timeProvider = time;
        this.backgroundDispatcherProvider = backgroundDispatcher;
    }

    @Override
    public final Object get() {
        com.google.firebase.sessions.settings.b settings = (com.google.firebase.sessions.settings.b) this.settingsProvider.get();
        TokenIssuer config = (TokenIssuer) this.configProvider.get();
        com.google.firebase.sessions.c sessionDetails = (com.google.firebase.sessions.c) this.sessionDetailsProvider.get();
        InstallationIdSource installationId = (InstallationIdSource) this.installationIdProvider.get();
        FlowSource blockingDispatcher = (FlowSource) this.blockingDispatcherProvider.get();
        TimeSource time = (TimeSource) this.timeProvider.get();
        // A provider returning the wrong type fails with ClassCastException at this point, before
        // construction.
        CoroutineContextBase backgroundDispatcher = (CoroutineContextBase) this.backgroundDispatcherProvider.get();
        return new com.google.firebase.sessions.e(settings, config, sessionDetails, installationId, blockingDispatcher, time, backgroundDispatcher);
    }
}
