/*
 * Builds the application details for a session event and holds an encoder set up for those data
 * classes. The static block registers an encoder for each of six data types, drops null values,
 * and wraps the builder in a StateHolder. The method createSessionEvent reads the package, version
 * and process details from the registry's context and combines them with the registry's
 * application id.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.firebase.sessions.LogEnvironment;

import java.util.ArrayList;

public final class SessionEventBuilder {
    public static final SessionEventBuilder INSTANCE = new SessionEventBuilder();
    public static final StateHolder encoder;

    static {
        JsonEncoderBuilder ec = new JsonEncoderBuilder();
        ec.registerEncoder(SessionEventData.class, SessionEventEncoder.INSTANCE);
        ec.registerEncoder(SessionInfoData.class, SessionInfoEncoder.INSTANCE);
        ec.registerEncoder(CollectionStatusData.class, CollectionStatusEncoder.INSTANCE);
        ec.registerEncoder(AppInfoData.class, AppInfoEncoder.INSTANCE);
        ec.registerEncoder(AndroidAppInfoData.class, AndroidAppInfoEncoder.INSTANCE);
        ec.registerEncoder(ProcessDetailsData.class, ProcessDetailsEncoder.INSTANCE);
        // Fields whose value is null are left out of the encoded output.
        ec.ignoreNullValues = true;
        StateHolder stateHolder = new StateHolder(3, ec);
        encoder = stateHolder;
    }

    public static AppInfoData createSessionEvent(ServiceRegistry serviceRegistry) {
        try {
            // ensureActive is called before each read of the registry's context, options or
            // process details.
            serviceRegistry.ensureActive();
            Context context = serviceRegistry.context;
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // API 28 and later expose the long version code; older versions fall back to the int
            // field.
            String versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode);
            serviceRegistry.ensureActive();
            String applicationId = serviceRegistry.options.applicationId;
            LogEnvironment environment = LogEnvironment.LOG_ENVIRONMENT_PROD;
            String versionName = packageInfo.versionName;
            // A missing version name is replaced by the version code: version code 42 with no name
            // gives 42 for both.
            String displayVersion = versionName == null ? versionCode : versionName;
            serviceRegistry.ensureActive();
            ProcessDetailsData currentProcess = ProcessDetailsProvider.getCurrentProcessDetails(context);
            serviceRegistry.ensureActive();
            ArrayList processes = ProcessDetailsProvider.getAppProcessDetails(context);
            AndroidAppInfoData androidAppInfo = new AndroidAppInfoData(packageName, displayVersion, versionCode,
                    currentProcess, processes);
            return new AppInfoData(applicationId, environment, androidAppInfo);
        } catch (Throwable thrown) {
            // Any throwable, including a checked package lookup failure, propagates unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
