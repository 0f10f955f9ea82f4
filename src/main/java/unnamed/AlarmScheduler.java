/*
 * Registers an exact, device-waking alarm that sends an ACTION_DELAY_MET intent to
 * SystemAlarmService for one work item. Each work item is keyed by an integer system id kept in
 * the database. scheduleAlarm reuses the stored id when there is one, first cancelling any alarm
 * under it. Otherwise it allocates a new id in a transaction and stores it before setting the
 * alarm. cancelAlarm rebuilds the same service intent and uses the id as the PendingIntent request
 * code, which is how it finds the alarm scheduleAlarm created.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void scheduleAlarm(Context context, WorkDatabase database, WorkSpecId workSpecId, long triggerAtMillis) {
        RegexMatch systemIdInfoDao = database.d();
        // A stored row means this work item already owns a system id, which is reused as the
        // request code.
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);

        if (systemIdInfo != null) {
            int systemId = systemIdInfo.systemId;
            // Clears any alarm already registered under this id before the new trigger time is
            // set.
            cancelAlarm(context, workSpecId, systemId);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            String handlerTag = CommandHandler.TAG;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            CommandHandler.writeWorkGenerationalId(intent, workSpecId);

            // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent; Android 12
            // and later require an explicit mutability flag such as FLAG_IMMUTABLE.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, flags);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            }

        } else {
            IdGenerator idGenerator = new IdGenerator(database);

            // The new id is generated inside a database transaction; getClass fails fast if the
            // callable returned null.
            Object o = database.runInTransaction(new IdGeneratorCallable(idGenerator, 0));
            o.getClass();
            int newAlarmManagerId = ((Number) o).intValue();

            // Stored so the next call for this work item takes the reuse branch with the same id.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId.generation, newAlarmManagerId, workSpecId.id));

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            String handlerTag = CommandHandler.TAG;
            Intent alarmIntent = new Intent(context, SystemAlarmService.class);
            alarmIntent.setAction("ACTION_DELAY_MET");
            CommandHandler.writeWorkGenerationalId(alarmIntent, workSpecId);

            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingAlarmIntent = PendingIntent.getService(context, newAlarmManagerId, alarmIntent, flags);

            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingAlarmIntent);
            }
        }
    }

    public static void cancelAlarm(Context context, WorkSpecId workSpecId, int alarmManagerId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        String handlerTag = CommandHandler.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandHandler.writeWorkGenerationalId(intent, workSpecId);
        // FLAG_NO_CREATE returns null instead of creating an intent when none matches, so an id
        // without an alarm is neither cancelled nor logged.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmManagerId, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + alarmManagerId + ")");
            alarmManager.cancel(pendingIntent);
        }
    }

}
