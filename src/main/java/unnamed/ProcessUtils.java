/*
 * Decides whether the current process is the application's main process by comparing its name with
 * the process name in the application info. On API 28 and later the name comes from
 * CompatUtils.currentProcessName. Below that it is read reflectively from ActivityThread, and if
 * that fails or gives no string it is looked up by pid among the running app processes.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;

public abstract class ProcessUtils {
    public static final String TAG = AnyUtils3.tagWithPrefix("ProcessUtils");

    public static final boolean isMainProcess(Context context, WorkConfiguration configuration) {
        // These getClass calls throw NullPointerException at once on a null argument.
        context.getClass();
        configuration.getClass();
        String processName;
        // break resolved skips the pid fallback once reflection has produced a string.
        resolved: {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = CompatUtils.currentProcessName();
            } else {
                processName = null;
                try {
                    // The class is loaded without initializing it, through the class loader of
                    // androidx.work.impl.b, and the static method is invoked with no receiver.
                    Method declaredMethod = Class.forName("android.app.ActivityThread", false,
                            androidx.work.impl.b.class.getClassLoader()).getDeclaredMethod("currentProcessName", null);
                    declaredMethod.setAccessible(true);
                    Object invoke = declaredMethod.invoke(null, null);
                    invoke.getClass();
                    if (invoke instanceof String) {
                        processName = (String) invoke;
                        break resolved;
                    }
                } catch (Throwable e) {
                    AnyUtils3.get().log(TAG, "Unable to check ActivityThread for processName", e);
                }
                // Fall back to looking up this pid among the running processes.
                int pid = android.os.Process.myPid();
                Object service = context.getSystemService("activity");
                service.getClass();
                Iterable runningAppProcesses = ((ActivityManager) service).getRunningAppProcesses();
                // A null list of running processes leaves processName null.
                if (runningAppProcesses != null) {
                    Iterator iterator = runningAppProcesses.iterator();
                    Object element;
                    // Linear search for the first entry whose pid matches. element ends as null
                    // when none does.
                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                    } while (((ActivityManager.RunningAppProcessInfo) element).pid != pid);
                    ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) element;
                    if (info != null) {
                        processName = info.processName;
                    }
                }
            }
        }
        return WidgetUtils2.safeEquals(processName, context.getApplicationInfo().processName);
    }
}
