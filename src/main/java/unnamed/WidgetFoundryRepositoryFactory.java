/*
 * Holds two process-wide repositories for the foundry widgets, each created on first request and
 * returned to every later caller. Both getters take the class lock only while creating. They
 * publish through volatile fields, so other threads see a fully built object.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.WidgetThemeRepository;
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao;
import com.talvarex.dev.widgetfoundry.data.configuration.RoomHolder;
import com.talvarex.dev.widgetfoundry.data.configuration.RoomWidgetConfigurationRepository;
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationDatabase;

/**
 * The foundry widgets' configuration storage, built once per process (moved here from
 * AppPlatformHelper).
 */
public final class WidgetFoundryRepositoryFactory {
    /**
     * Null until the first getConfigurationRepository call completes; after that it holds the one
     * repository that every call returns.
     */
    public static volatile RoomWidgetConfigurationRepository configurationRepository;
    public static volatile WidgetThemeRepository widgetFoundryRepository;

    /**
     * Double-checked lazy init of the static repository. The volatile read lets later calls skip
     * the lock, and the second read inside the lock stops two threads from each building a
     * database.
     */
    public static MigrationDao getConfigurationRepository(Context context) {
        // getClass throws NullPointerException on a null context, so a null argument fails before
        // any lock is taken.
        context.getClass();
        RoomWidgetConfigurationRepository repository = configurationRepository;
        if (repository == null) {
            synchronized (WidgetFoundryRepositoryFactory.class) {
                repository = configurationRepository;
                if (repository == null) {
                    // The database is built from the application context, so the cached repository
                    // does not hold on to an activity.
                    Context applicationContext = context.getApplicationContext();
                    // Each getClass after getApplicationContext likewise fails at once if that
                    // call returned null.
                    applicationContext.getClass();
                    Context applicationContext2 = applicationContext.getApplicationContext();
                    applicationContext2.getClass();
                    // Builds the Room database for the file widget-foundry-configurations.db and
                    // keeps only its configurationDao, which the repository wraps.
                    RoomHolder dao = ((WidgetFoundryConfigurationDatabase) Room.databaseBuilder(applicationContext2, WidgetFoundryConfigurationDatabase.class, "widget-foundry-configurations.db").build()).configurationDao();
                    repository = new RoomWidgetConfigurationRepository(dao);
                    // Assigned only after construction finishes, so a thread that skips the lock
                    // through the volatile read never sees a half-built repository.
                    configurationRepository = repository;
                }
            }
        }
        return repository;
    }

    /**
     * Same lazy pattern as getConfigurationRepository, but this repository receives the caller's
     * context as passed.
     */
    public static WidgetThemeRepository getWidgetFoundryRepository(Context context) {
        context.getClass();
        WidgetThemeRepository widgetThemeRepository = widgetFoundryRepository;
        if (widgetThemeRepository == null) {
            synchronized (WidgetFoundryRepositoryFactory.class) {
                widgetThemeRepository = widgetFoundryRepository;
                if (widgetThemeRepository == null) {
                    widgetThemeRepository = new WidgetThemeRepository(context);
                    widgetFoundryRepository = widgetThemeRepository;
                }
            }
        }
        return widgetThemeRepository;
    }
}
