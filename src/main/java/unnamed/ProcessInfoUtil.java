/*
 * Describes the running processes that share this app's Linux uid and finds the entry for the
 * calling process. getSameUidProcesses asks ActivityManager for running app processes and keeps
 * those whose uid equals the app's. For each it builds a ProcessDetails with name, pid, importance
 * and whether the name equals the app's default process name. getCurrentProcess searches that list
 * for its own pid. When the pid is absent, it builds an entry from the platform's own-process-name
 * API instead.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ProcessInfoUtil {
    public static final ProcessInfoUtil INSTANCE = new ProcessInfoUtil();

    public static ArrayList getSameUidProcesses(Context context) {
        Context appContext = context;
        appContext.getClass();
        int myUidInt = appContext.getApplicationInfo().uid;
        String appProcessName = appContext.getApplicationInfo().processName;
        Object obj = appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = obj instanceof ActivityManager ? (ActivityManager) obj : null;

        List runningProcesses;

        // A missing ActivityManager or a null process list both yield an empty result rather than
        // an error.
        if (activityManager == null || (runningProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningProcesses = EmptyList.r;
        }

        List runningProcessesList = kotlin.collections.a.y0(runningProcesses);

        ArrayList sameUidProcesses = new ArrayList<>();
        for (Object o : runningProcessesList) {
            Object runningProcess = o;
            ActivityManager.RunningAppProcessInfo runningAppProcess = (ActivityManager.RunningAppProcessInfo) runningProcess;
            int processUid = runningAppProcess.uid;
            boolean sameUid = processUid == myUidInt;
            if (sameUid) {
                sameUidProcesses.add(o);
            }
        }

        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sameUidProcesses, 10));
        for (Object o : sameUidProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) o;
            ProcessDetailsBuilder builder = new ProcessDetailsBuilder();

            String processNameFromRunningAppProcessInfo = runningAppProcessInfo.processName;
            // A process without a name is reported through Preconditions2.reportNull, and if that
            // returns, the whole method returns null instead of a list.
            if (processNameFromRunningAppProcessInfo == null) {
                Preconditions2.reportNull("Null processName");
                return null;
            }

            builder.processName = processNameFromRunningAppProcessInfo;
            builder.pid = runningAppProcessInfo.pid;

            // Bits 1, 2 and 4 of setFlags are set together with pid, importance and
            // isDefaultProcess, marking each of those fields as assigned on the builder.
            byte setFlags = (byte) (builder.setFlags | 1);
            builder.importance = runningAppProcessInfo.importance;
            builder.setFlags = (byte) (setFlags | 2);

            // True only when the process name equals ApplicationInfo.processName.
            builder.isDefaultProcess = ValueEquality.safeEquals(processNameFromRunningAppProcessInfo, appProcessName);
            builder.setFlags |= 4;

            result.add(builder.build());
        }

        return result;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        String processName;
        context.getClass();

        int pid = android.os.Process.myPid();
        for (Object obj : getSameUidProcesses(context)) {
            ProcessDetails details = (ProcessDetails) obj;
            if (((AutoProcessDetails) details).pid == pid) {
                return details;
            }
        }

        // Process.myProcessName is used only above API 33; API 28 to 33 use
        // Application.getProcessName with null read as an empty name, and older releases get an
        // empty name.
        if (android.os.Build.VERSION.SDK_INT > 33) {
            processName = android.os.Process.myProcessName();
            processName.getClass();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
        } else {
            processName = "";
        }

        ProcessDetailsBuilder builder = new ProcessDetailsBuilder();
        builder.processName = processName;

        byte b0 = builder.setFlags;

        int idFromContext = pid;
        builder.pid = idFromContext;

        byte b1 = (byte) (((byte) (b0 | 1)) | 2);
        // The fallback entry has importance 0 and is never marked as the default process.
        builder.importance = 0;
        int i = 0;

        boolean isDefault = i != 0;
        builder.setFlags = (byte) (b1 | 4);
        builder.isDefaultProcess = isDefault;

        ProcessDetails details = builder.build();
        return details;
    }

}
