/*
 * Implements many callback interfaces in one class, and most methods are independent of each
 * other. The int mode set by the constructors is read only by toString. The substantive logic
 * parses a settings JSON object into AppSettings with defaults and keeps a throttled check of
 * whether a directory holds fewer than 800 entries. It also trims very long stack traces and
 * accepts a size pair only when both dimensions exceed 100. A datastore CorruptionException is
 * rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsProvider implements SettingsStore, EventSink, ContentStore, StatusCallback, ItemFilter, StackTraceFilter, ReportListener, UploadListener, CrashHandler, SessionHandler, ThrottleHandler, ShutdownHook

{
    public static SettingsProvider instance;
    public final int mode;

    public SettingsProvider(SettingsInit init) {
        // This constructor always uses mode 22, which toString handles like any value other than
        // 23.
        this.mode = 22;
        String label = SettingsInit.label;
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

    @Override
    public StorageHelper create(ChipSelectionTracker configuration) {
        // The tracker's fields are cast to the types SettingsSource expects; a mismatch throws
        // ClassCastException.
        return new SettingsSource((Context) configuration.chipMap, (String) configuration.selectedIds, (SettingsRef) configuration.view, configuration.primaryFlag, configuration.secondaryFlag);
    }

    @Override
    public boolean eq(TypeAttributes attributes1, TypeAttributes attributes2) {
        // Relies on equals of the first argument, so a null first argument throws
        // NullPointerException.
        return attributes1.equals(attributes2);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // Rethrows the checked exception without declaring it.
        throw SettingsProvider.<RuntimeException>sneakyThrow(corruptionException);
    }

    @Override
    public boolean isEmpty() {
        Object object = FileCountState.lock;
        // Every FileCountState field is read and written under its lock, so the counter, timestamp
        // and cached result stay consistent across threads.
        synchronized (object) {
            // Re-lists the directory every 30 calls or after 30 seconds.
            if (FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckMillis + 30000L) {
                FileCountState.checkCount = 0;
                FileCountState.lastCheckMillis = SystemClock.uptimeMillis();
                String[] arrstring = FileCountState.directory.list();
                // File.list returns null when the path cannot be listed, which counts as zero
                // entries and so reports true.
                if (arrstring == null) {
                    arrstring = new String[]{};
                }
                // The cached result stands until the next re-list, so files added in between are
                // not seen.
                FileCountState.underLimit = arrstring.length < 800;
            }
            return FileCountState.underLimit;
        }
    }

    @Override
    public boolean matches(FilterPair pair) {
        WidgetUtils2 width = pair.width;
        // A size that is not a PixelSize counts as Integer.MAX_VALUE and passes; e.g. 200×50
        // pixels fails, while 200 pixels wide with a non-pixel height passes.
        int width1 = width instanceof PixelSize ? ((PixelSize) width).pixels : 0x7FFFFFFF;
        if (width1 > 100) {
            WidgetUtils2 height = pair.height;
            int height1 = height instanceof PixelSize ? ((PixelSize) height).pixels : 0x7FFFFFFF;
            if (height1 > 100) {
                return true;
            }
        }
        return false;
    }

    public float getDefaultScale(float f) {
        return 1.0f;
    }

    @Override
    public void dispose() {
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames come back as the same array; e.g. 2000 frames keep indexes
        // 0–511 and 1488–1999.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        // Keeps the first and last 512 frames.
        StackTraceElement[] filteredTrace = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, filteredTrace, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, filteredTrace, 512, 512);
        return filteredTrace;
    }

    @Override
    public void onEvent(int i, Object o) {
    }

    @Override
    public AppSettings parseSettings(ParseContext context, JSONObject json) throws JSONException {

        json.optInt("settings_version", 0);
        // Missing keys take defaults: cache_duration 3600 seconds, upload rate 10 per minute,
        // backoff base 1.2 and step duration 60 seconds.
        int cacheDurationSeconds = json.optInt("cache_duration", 3600);

        double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);

        double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2d);

        int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);

        SessionSettings sessionSettings;
        // Without a session object an empty JSONObject is read, so max_custom_exception_events
        // falls back to 8 in both branches when absent.
        if (json.has("session")) {
            JSONObject session = json.getJSONObject("session");
            int maxCustomExceptionEvents = session.optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(maxCustomExceptionEvents);
        } else {
            JSONObject session = new JSONObject();
            int maxCustomExceptionEvents = session.optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(maxCustomExceptionEvents);
        }

        // Unlike the other keys, features is required: getJSONObject throws JSONException if it is
        // missing or not an object.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);

        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        long expiresAtTimestamp;
        // A present expires_at is used as given; otherwise the expiry is now plus cache_duration
        // in milliseconds, e.g. the default 3600 gives now plus 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAtTimestamp = json.optLong("expires_at");
        } else {
            expiresAtTimestamp = System.currentTimeMillis() + ((long) cacheDurationSeconds * 1000L);
        }

        return new AppSettings(expiresAtTimestamp, sessionSettings, featureFlags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }

    @Override
    public void onNewEvent(Event event) {
    }

    @Override
    public void onSessionData(SessionData data, ArrayList arrayList) {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public String toString() {
        // Only mode 23 has a custom form, built from a key label, the hash in hex (e.g. 255
        // becomes "ff") and Bundle's simple name; every other mode uses the inherited toString.
        switch (this.mode) {
            case 23: {
                int hash = this.hashCode();
                ArrayHelper.checkRadix(16);
                String string = Integer.toString(hash, 16);
                string.getClass();
                return AppWidgetEntryPoints.concatParts("CreationExtras.Key@", string, "<", ReflectionHelper.instance.kClassOf(Bundle.class).getSimpleName(), ">");
            }
            default:
                return super.toString();
        }
    }

    /**
     * Creates an instance with the given mode, which only toString reads.
     */
    public SettingsProvider(int mode) {
        this.mode = mode;
    }

    /**
     * Because the cast to T is erased at runtime, the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
