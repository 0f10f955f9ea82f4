/*
 * Reads the dashboard calendar as a suspend call. It captures the current instant once, then
 * switches to DefaultInstance.context to run DashboardCalendarReaderKt$readDashboardCalendar$2
 * with the context and that instant, returning withContext's result.
 */
package com.talvarex.dev.widgetfoundry.data.dashboard;

import android.content.Context;

import java.time.Instant;

import unnamed.BottomAppBarBehavior;
import unnamed.DefaultInstance;
import unnamed.ExecutorConfig;
import unnamed.JsonMapper;
import unnamed.SuspendContinuation;

public abstract class DashboardCalendarLoader {
    public static Object readCalendar(Context context, SuspendContinuation continuation) {
        // The instant is captured before the context switch, so the reader sees the time of the
        // call.
        Instant now = Instant.now();
        now.getClass();
        ExecutorConfig executorConfig = JsonMapper.defaultConfig;
        return BottomAppBarBehavior.withContext(DefaultInstance.context, new DashboardCalendarReaderKt$readDashboardCalendar$2(context, now, null), continuation);
    }
}
