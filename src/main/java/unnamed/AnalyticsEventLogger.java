/*
 * Forwards analytics events to a worker taken from the connector and keeps at most one listener
 * wrapper per origin. logEvent passes on only events that pass all three oi6 checks, tags one
 * origin and name pair, then queues a qk6 task on the ul6 worker. registerListener wraps the given
 * listener for the "fiam" or "clx" origin and stores the wrapper in the concurrent map.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements q7 {
    public static volatile AnalyticsEventLogger instance;
    public final k02 connector;
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();

    public AnalyticsEventLogger(k02 connector) {
        kn3.j(connector);
        this.connector = connector;
    }

    public final void logEvent(String origin, String name, Bundle extras) {
        if (oi6.a(origin) && oi6.b(name, extras) && oi6.d(origin, name, extras)) {
            // Writes "_r" = 1 into the caller's own Bundle for "_ae" events from "clx" before they
            // are queued.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                extras.putLong("_r", 1L);
            }
            ul6 worker = (ul6) this.connector.s;
            worker.c(new qk6(worker, origin, name, extras, 1));
        }
    }

    public final bx4 registerListener(String origin, mc6 listener) {
        Object loggerWithLegacyListener;
        if (!oi6.a(origin)) {
            return null;
        }
        // A wrapper is built only when the origin has no stored entry. An empty origin enters this
        // branch but matches neither name, so the call returns null.
        if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
            if ("fiam".equals(origin)) {
                loggerWithLegacyListener = new mc6(this.connector, listener);
            } else if ("clx".equals(origin)) {
                loggerWithLegacyListener = new sz5(this.connector, listener);
            } else {
                loggerWithLegacyListener = null;
            }
            if (loggerWithLegacyListener != null) {
                this.listeners.put(origin, loggerWithLegacyListener);
                return new bx4(10);
            }
            return null;
        }
        return null;
    }
}
