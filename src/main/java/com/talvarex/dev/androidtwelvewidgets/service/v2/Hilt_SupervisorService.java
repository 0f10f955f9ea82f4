/*
 * Supplies SupervisorService with its injected dependencies before the service starts. The first
 * call to generatedComponent lazily creates one ServiceComponentManager, using double-checked
 * locking on componentLock together with the volatile field so that concurrent callers share one
 * manager. onCreate then takes that component, reads the singleton-scoped providers from it, and
 * assigns appUtils on the subclass.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2;

import android.app.Service;

import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository;
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils;

import unnamed.ServiceComponentImpl;
import unnamed.WidgetDataProvider;
import unnamed.SupervisorServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// hilt supervisor service
public abstract class Hilt_SupervisorService extends Service implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any work so that a repeated onCreate on the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            SupervisorServiceInjector injector = (SupervisorServiceInjector) this.generatedComponent();
            // This cast throws ClassCastException unless this instance is a SupervisorService.
            SupervisorService service = (SupervisorService) this;
            WidgetDataProvider singleton = ((ServiceComponentImpl) injector).singletonComponent;
            WidgetConfigRepository widgetConfigRepository =
                    (WidgetConfigRepository) singleton.widgetConfigRepositoryProvider.get();
            service.appUtils = (AppUtils) singleton.appUtilsProvider.get();
        }
        // The platform onCreate runs only after the fields have been assigned.
        super.onCreate();
    }
}
