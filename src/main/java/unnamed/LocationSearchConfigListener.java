/*
 * Handles a config-fetch task whose result is a Boolean. On success it logs the result, reads the
 * string parameter "location_search_provider" from the activated snapshot or else from defaults,
 * logs the value, maps it to a DataProviderType by enum name, and stores that in the
 * LocationSearchConfig singleton. An unsuccessful task in onComplete, and any call to onFailure,
 * log "Fetch failed" at ERROR instead. Every log step first collects the sinks that accept the
 * priority and tag, and builds a message only when at least one sink does.
 */
package unnamed;

import android.util.Log;

import com.talvarex.dev.locationsearchv2.di.DataProviderType;
import com.talvarex.dev.locationsearchv2.di.LocationSearchConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

import org.json.JSONException;

public final class LocationSearchConfigListener implements TaskCompleteListener, TaskFailureListener {

    /**
     * Supplies the log tag through its simple class name, and supplies lazyService, which leads to
     * the parameter handler.
     */
    public final AppComponent owner;

    public LocationSearchConfigListener(AppComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(TaskResult task) {
        AppComponent os = this.owner;
        task.getClass();
        // A successful task returns right after the selection is stored; an unsuccessful one falls
        // through to the error logging at the end.
        boolean successful = task.isSuccessful();
        String noDetails = null;
        DataProviderType matched = null;
        if (successful) {
            // The result must be a Boolean or null; null is printed as "null" in the log message.
            Boolean updated = (Boolean) task.getResult();
            LogPriority priority = LogPriority.DEBUG;
            LogSink.Companion.getClass();
            // sinks is a CopyOnWriteArrayList, so the filtering loop walks a snapshot and cannot
            // fail if sinks are added or removed at the same time.
            if (LogSinkRegistry.isEnabled()) {
                String tag = ComposeUtilsKt.getSimpleClassName(os);
                CopyOnWriteArrayList sinks = LogSinkRegistry.sinks;
                ArrayList list = new ArrayList<>();
                for (Object sink : sinks) {
                    if (((AndroidLogSink) (LogSink) sink).isLoggable(priority, tag)) {
                        list.add(sink);
                    }
                }
                if (!list.isEmpty()) {
                    LogSink.Companion.getClass();
                    LogSinkRegistry registry = LogSinkRegistry.INSTANCE;
                    String message = "Config params updated: " + updated;
                    for (LogSink sink : (ArrayList<LogSink>) list) {
                        ((AndroidLogSink) sink).log(priority, tag, message);
                    }
                }
            }
            // Resolves the service through owner.lazyService on every successful completion.
            ServiceInstance serviceInstance = (ServiceInstance) ((jr2) os.lazyService).getValue();
            LocationSearchConfig config = LocationSearchConfig.INSTANCE;
            serviceInstance.getClass();
            RemoteParameterHandler remoteConfigService = serviceInstance.parameterHandler;
            ConfigSnapshot remoteConfig = remoteConfigService.activatedCache.current();
            String string;
            // The activated snapshot is checked first; a missing snapshot or a JSONException from
            // getString both count as no value.
            if (remoteConfig != null) {
                try {
                    string = remoteConfig.values.getString("location_search_provider");
                } catch (JSONException e) {
                    string = null;
                }
            } else {
                string = null;
            }
            // When the activated value exists, each ConfigUpdateListener gets a TaggedRunnable on
            // the executor carrying the snapshot re-read here; the loop holds the listeners set's
            // lock so the set cannot change mid-iteration, and a null re-read skips notification.
            if (string != null) {
                ConfigSnapshot activated = remoteConfigService.activatedCache.current();
                if (activated != null) {
                    HashSet hashSet = remoteConfigService.listeners;
                    synchronized (hashSet) {
                        for (ConfigUpdateListener listener : (HashSet<ConfigUpdateListener>) remoteConfigService.listeners) {
                            remoteConfigService.executor.execute(new TaggedRunnable(6, listener, activated));
                        }
                    }
                }
            } else {
                // Fallback to the defaults snapshot, with the same handling of null and
                // JSONException.
                ConfigSnapshot defaults = remoteConfigService.defaultsCache.current();
                if (defaults != null) {
                    try {
                        string = defaults.values.getString("location_search_provider");
                    } catch (JSONException e2) {
                        string = null;
                    }
                } else {
                    string = null;
                }
                // When neither source has the key, a warning is logged and the empty string is
                // used, which later selects the default provider.
                if (string == null) {
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'location_search_provider'.");
                    string = "";
                }
            }
            LogPriority priority2 = LogPriority.DEBUG;
            LogSink.Companion.getClass();
            if (LogSinkRegistry.isEnabled()) {
                // Tag is the simple outer class name without a "Kt" suffix
                String name = LocationProviderSelection.class.getName();
                String outerName = StringUtils.substringBefore(name, '$');
                String simpleName = StringUtils.substringAfterLast('.', outerName, outerName);
                if (simpleName.length() != 0) {
                    name = StringUtils.removeSuffix(simpleName, "Kt");
                }
                CopyOnWriteArrayList sinks = LogSinkRegistry.sinks;
                ArrayList list = new ArrayList<>();
                for (Object sink : sinks) {
                    if (((AndroidLogSink) (LogSink) sink).isLoggable(priority2, name)) {
                        list.add(sink);
                    }
                }
                if (!list.isEmpty()) {
                    LogSink.Companion.getClass();
                    LogSinkRegistry registry = LogSinkRegistry.INSTANCE;
                    String message = "Fetched LocationSearchProviderType ---> ".concat(string);
                    for (LogSink sink : (ArrayList<LogSink>) list) {
                        ((AndroidLogSink) sink).log(priority2, name, message);
                    }
                }
            }
            DataProviderType selected;
            // A blank value, or one whose textEquals check (flag true) matches no enum name, falls
            // back to the default constant; otherwise the first matching constant in declaration
            // order wins.
            if (!StringUtils.isBlank(string)) {
                for (DataProviderType dataProviderType : DataProviderType.values()) {
                    if (TextCompare.textEquals(dataProviderType.name(), string, true)) {
                        matched = dataProviderType;
                        break;
                    }
                }
                selected = matched == null ? DataProviderType.LocationIq : matched;
            } else {
                selected = DataProviderType.LocationIq;
            }
            // Only this path writes the config; the return skips the failure logging below.
            config.setDataProviderType(selected);
            return;
        }
        LogPriority logPriority = LogPriority.ERROR;
        LogSink.Companion.getClass();
        if (LogSinkRegistry.isEnabled()) {
            String tag = ComposeUtilsKt.getSimpleClassName(os);
            CopyOnWriteArrayList sinks = LogSinkRegistry.sinks;
            ArrayList list = new ArrayList<>();
            for (Object sink : sinks) {
                if (((AndroidLogSink) (LogSink) sink).isLoggable(logPriority, tag)) {
                    list.add(sink);
                }
            }
            if (!list.isEmpty()) {
                LogSink.Companion.getClass();
                LogSinkRegistry registry = LogSinkRegistry.INSTANCE;
                // With no exception on the task, the message is built from the null noDetails
                // instead of a description.
                Exception error = task.getException();
                String message = GeneralUtils.concatStrings("Fetch failed: ", error != null ? WindowInsetsLookup.describe(error) : noDetails);
                for (LogSink sink : (ArrayList<LogSink>) list) {
                    ((AndroidLogSink) sink).log(logPriority, tag, message);
                }
            }
        }
    }

    /**
     * Logs the same ERROR message as an unsuccessful onComplete, but describes e directly, with no
     * null check on it.
     */
    @Override
    public void onFailure(Exception e) {
        LogPriority logPriority = LogPriority.ERROR;
        LogSink.Companion.getClass();
        if (LogSinkRegistry.isEnabled()) {
            String tag = ComposeUtilsKt.getSimpleClassName(this.owner);
            CopyOnWriteArrayList sinks = LogSinkRegistry.sinks;
            ArrayList list = new ArrayList<>();
            for (Object sink : sinks) {
                if (((AndroidLogSink) (LogSink) sink).isLoggable(logPriority, tag)) {
                    list.add(sink);
                }
            }
            if (!list.isEmpty()) {
                LogSink.Companion.getClass();
                LogSinkRegistry registry = LogSinkRegistry.INSTANCE;
                String message = "Fetch failed: ".concat(WindowInsetsLookup.describe(e));
                for (LogSink sink : (ArrayList<LogSink>) list) {
                    ((AndroidLogSink) sink).log(logPriority, tag, message);
                }
            }
        }
    }
}
