/*
 * Requests an update of the aggregated Bluetooth battery device widget. It first writes a debug
 * log line to every registered logger that accepts it, then launches a coroutine on a global scope
 * to do the update with the given context.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery.bluetooth.aggregated;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

import unnamed.BorderModifier;
import unnamed.ComposeUtilsKt;
import unnamed.ExceptionHolder;
import unnamed.LogListener;
import unnamed.LogWriter;
import unnamed.ViewTreeUtils;

public final class BatteryAggregatedDeviceWidgetUpdater {
    public final void update(Context context) {
        LogPriority priority = LogPriority.DEBUG;
        // Logging is attempted only when ExceptionHolder.hasException() returns true; the
        // coroutine launch below happens either way.
        if (ExceptionHolder.hasException()) {
            String tag = ComposeUtilsKt.getSimpleClassName(this);
            // The logger list is iterated without a lock, so loggers added or removed during a
            // call do not disturb the loop.
            CopyOnWriteArrayList<LogListener> loggers = ExceptionHolder.loggers;
            // Only loggers that accept this priority and tag receive the message.
            ArrayList<LogListener> loggable = new ArrayList<>();
            for (LogListener logger : loggers) {
                if (((LogWriter) logger).isLoggable(priority, tag)) {
                    loggable.add(logger);
                }
            }
            if (!loggable.isEmpty()) {
                for (LogListener logger : loggable) {
                    ((LogWriter) logger).log(priority, tag, "BatteryAggregatedDeviceWidgetReceiver: update called");
                }
            }
        }
        // The context is captured by the coroutine body object and stays referenced until that
        // coroutine finishes.
        ViewTreeUtils.launch$default(BorderModifier.globalScope(), null, null, new BatteryAggregatedDeviceWidgetReceiver$Companion$update$2(context, null), 3);
    }
}
