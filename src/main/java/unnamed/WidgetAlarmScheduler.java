/*
 * Schedules and cancels per-widget photo-cycling alarms. scheduleAlarm reads the widget's cycle
 * mode from PhotoRepository. An interval mode sets a repeating alarm that broadcasts
 * ACTION_VIEW_NEXT_PHOTO to PhotoWidgetProvider. A schedule mode sets one alarm for the next
 * listed time, sent to ExactRepeatingAlarmReceiver, and a disabled mode sets nothing. cancelAlarm
 * rebuilds both PendingIntent kinds with the same component, action and request code, so either
 * alarm is removed without reading the mode. The widget id doubles as the request code, which
 * keeps each widget's alarms apart.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.utils.WidgetIntents;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.ExactRepeatingAlarmReceiver;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotoWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoRepository;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.Time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

public final class WidgetAlarmScheduler {
    public final Context context;
    /**
     * The AlarmManager is resolved on the first getValue call and shared by both methods.
     */
    public final LazyValue alarmManagerLazy;
    public final PhotoRepository repository;

    public WidgetAlarmScheduler(Context context, PhotoRepository photoRepository) {
        this.context = context;
        this.repository = photoRepository;
        this.alarmManagerLazy = kotlin.a.a(new AlarmManagerFactory(10, this));
    }

    public final void scheduleAlarm(int appWidgetId) {
        LogPriority priority = LogPriority.DEBUG;
        Logcat.instance.getClass();
        // The log message is built only when at least one registered logger accepts DEBUG for this
        // class's tag.
        if (ExceptionHolder.hasException()) {
            String tag = LogTags.tagOf(this);
            CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
            ArrayList<Object> loggable = new ArrayList<>();
            for (Object logger : listeners) {
                if (((Logger) logger).isLoggable(priority, tag)) {
                    loggable.add(logger);
                }
            }
            if (!loggable.isEmpty()) {
                Logcat.instance.getClass();
                String message = Concat.join("Setting alarm for widget (appWidgetId=", appWidgetId, ")");
                for (Object logger : loggable) {
                    ((Logger) logger).log(priority, tag, message);
                }
            }
        }
        PhotoWidgetCycleMode cycleMode = this.repository.getCycleMode(appWidgetId);
        LazyValue alarmManagerLazy = this.alarmManagerLazy;
        Context context = this.context;
        if (cycleMode instanceof PhotoWidgetCycleMode.Interval) {
            PhotoWidgetLoopingInterval interval = ((PhotoWidgetCycleMode.Interval) cycleMode).interval;
            // An interval of 15 minutes gives 900000 ms. The first broadcast fires that long after
            // now and then repeats every 900000 ms.
            long intervalMillis = interval.unit.toMillis(interval.amount);
            AlarmManager alarmManager = (AlarmManager) alarmManagerLazy.getValue();
            long triggerAtMillis = System.currentTimeMillis() + intervalMillis;
            Intent intent = new Intent(context, PhotoWidgetProvider.class);
            // The widget id travels both as an extra and as the request code. The action must stay
            // identical to the one cancelAlarm rebuilds, or cancel would not match this alarm.
            WidgetIntents.putAppWidgetId(intent, appWidgetId);
            intent.setAction("ACTION_VIEW_NEXT_PHOTO");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, 167772160);
            alarmManager.setRepeating(1, triggerAtMillis, intervalMillis, pendingIntent);
            return;
        }
        if (cycleMode instanceof PhotoWidgetCycleMode.Schedule) {
            Set schedule = ((PhotoWidgetCycleMode.Schedule) cycleMode).times;
            Calendar calendar = Calendar.getInstance();
            Iterable times = (Iterable) schedule;
            Iterator iterator = times.iterator();
            Time nextTime = null;
            // Takes the first time, in the set's iteration order, that is strictly later than the
            // current hour and minute. At 14:30 a listed 14:30 is passed over, while 14:45
            // qualifies.
            while (iterator.hasNext()) {
                Time time = (Time) iterator.next();
                if (time.hour > calendar.get(11) || (time.hour == calendar.get(11) && time.minute > calendar.get(12))) {
                    nextTime = time;
                    break;
                }
            }
            if (nextTime != null) {
                calendar.set(11, nextTime.hour);
                calendar.set(12, nextTime.minute);
            } else {
                // No scheduled time left today: move to tomorrow
                Time fallback = (Time) kotlin.collections.a.z0(times);
                // The day is advanced before the hour and minute are set. At 23:50 with only 07:00
                // listed, the alarm lands at 07:00 the next day.
                calendar.add(5, 1);
                calendar.set(11, fallback.hour);
                calendar.set(12, fallback.minute);
            }
            // Seconds and milliseconds are zeroed so the trigger lands on the chosen minute
            // instead of carrying over the current seconds.
            calendar.set(13, 0);
            calendar.set(14, 0);
            LogPriority priority2 = LogPriority.DEBUG;
            Logcat.instance.getClass();
            if (ExceptionHolder.hasException()) {
                String tag = LogTags.tagOf(this);
                CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
                ArrayList<Object> loggable = new ArrayList<>();
                for (Object logger : listeners) {
                    if (((Logger) logger).isLoggable(priority2, tag)) {
                        loggable.add(logger);
                    }
                }
                if (!loggable.isEmpty()) {
                    Logcat.instance.getClass();
                    for (Object logger : loggable) {
                        ((Logger) logger).log(priority2, tag, "SecurityException: fallback to inexact alarm");
                    }
                }
            }
            long triggerAtMillis = calendar.getTimeInMillis();
            AlarmManager alarmManager2 = (AlarmManager) alarmManagerLazy.getValue();
            Intent intent = new Intent(context, ExactRepeatingAlarmReceiver.class);
            WidgetIntents.putAppWidgetId(intent, appWidgetId);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(context, appWidgetId, intent, 167772160);
            // A single alarm is set, allowed to fire while idle, unlike the repeating alarm of the
            // interval branch.
            alarmManager2.setAndAllowWhileIdle(1, triggerAtMillis, pendingIntent2);
            return;
        }
        // A disabled mode sets nothing, and this method does not cancel alarms set earlier;
        // cancelAlarm does that.
        if (cycleMode instanceof PhotoWidgetCycleMode.Disabled) {
            return;
        }
        Unreachable.fail();
    }

    /**
     * Cancels both alarm variants whatever mode is stored, so it needs no repository lookup.
     */
    public final void cancelAlarm(int appWidgetId) {
        LogPriority priority = LogPriority.DEBUG;
        Logcat.instance.getClass();
        if (ExceptionHolder.hasException()) {
            String tag = LogTags.tagOf(this);
            CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
            ArrayList<Object> loggable = new ArrayList<>();
            for (Object logger : listeners) {
                if (((Logger) logger).isLoggable(priority, tag)) {
                    loggable.add(logger);
                }
            }
            if (!loggable.isEmpty()) {
                Logcat.instance.getClass();
                String message = Concat.join("Cancelling alarm for widget (appWidgetId=", appWidgetId, ")");
                for (Object logger : loggable) {
                    ((Logger) logger).log(priority, tag, message);
                }
            }
        }
        AlarmManager alarmManager = (AlarmManager) this.alarmManagerLazy.getValue();
        Context context = this.context;
        // Rebuilds the schedule-mode intent: the same receiver, no action and request code
        // appWidgetId.
        Intent intent = new Intent(context, ExactRepeatingAlarmReceiver.class);
        WidgetIntents.putAppWidgetId(intent, appWidgetId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, 167772160);
        alarmManager.cancel(pendingIntent);
        // Rebuilds the interval-mode intent: PhotoWidgetProvider with ACTION_VIEW_NEXT_PHOTO.
        Intent intervalIntent = new Intent(context, PhotoWidgetProvider.class);
        WidgetIntents.putAppWidgetId(intervalIntent, appWidgetId);
        intervalIntent.setAction("ACTION_VIEW_NEXT_PHOTO");
        alarmManager.cancel(PendingIntent.getBroadcast(context, appWidgetId, intervalIntent, 167772160));
    }
}
