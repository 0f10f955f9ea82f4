package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.afollestad.assent.Permission;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

public abstract class PermissionChecks {
	public static final SwitchLambda cachedSpec = new SwitchLambda(17);

	public static final Permission STORAGE_PERMISSION = Permission.READ_EXTERNAL_STORAGE;

	/** Returns whether notifications are enabled; on failure the error is logged and true is assumed. */
	public static final boolean areNotificationsEnabledOrLog(NotificationManager manager) {
		try {
			return manager.areNotificationsEnabled();
		} catch (Exception e) {
			LogPriority priority = LogPriority.ERROR;
			// Sinks are consulted only when ExceptionHolder.hasException() is true; otherwise the
			// failure goes unlogged.
			if (ExceptionHolder.hasException()) {
				CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
				ArrayList loggable = new ArrayList<>();
				for (Object listener : listeners) {
					if (((AndroidLogSink) (LogSink) listener).isLoggable(priority, "Permissions")) {
						loggable.add(listener);
					}
				}
				// The stack trace is formatted once, and only when some sink accepts ERROR for the
				// Permissions tag.
				if (!loggable.isEmpty()) {
					String message = StackTraces.asLogString(e);
					for (LogSink sink : (ArrayList<LogSink>) loggable) {
						((AndroidLogSink) sink).log(priority, "Permissions", message);
					}
				}
			}
			// A failed check counts as enabled, so requestNotificationPermission then reports TRUE
			// without prompting.
			return true;
		}
	}

	public static final boolean hasBluetoothConnect(Context context) {
		boolean granted;
		// BLUETOOTH_CONNECT is a runtime permission only from API 31; earlier releases count as
		// granted.
		if (Build.VERSION.SDK_INT >= 31) {
			if (Converters.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0) {
				granted = true;
			} else {
				granted = false;
			}
		} else {
			granted = true;
		}
		return granted;
	}

	public static final boolean hasReadStoragePermission(Context context) {
		boolean granted;
		// From API 33 this is true without checking READ_EXTERNAL_STORAGE.
		if (Build.VERSION.SDK_INT >= 33) {
			granted = true;
		} else {
			granted = WidgetUtils3.hasPermissions(context, STORAGE_PERMISSION);
		}
		return granted;
	}

	public static final boolean hasUsageStatsAccess(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
			// Without an AppOpsManager the access is treated as allowed.
			int mode = 0;
			if (appOps != null) {
				mode = appOps.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
			}
			// 0 is AppOpsManager.MODE_ALLOWED; any other mode, or NameNotFoundException for the
			// own package, yields false.
			if (mode == 0) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}

	/**
	 * Calls back TRUE when notifications are already on or the API is below 33; otherwise
	 * NotificationPermissionResult takes over the result.
	 */
	public static void requestNotificationPermission(Activity context, Lambda1 callback) {
		ActivityAction settingsAction = new ActivityAction(context, 0);
		Object systemService = context.getSystemService("notification");
		NotificationManager manager = (NotificationManager) systemService;
		if (areNotificationsEnabledOrLog(manager)) {
			callback.invoke(Boolean.TRUE);
		} else {
			if (Build.VERSION.SDK_INT >= 33) {
				com.afollestad.assent.a.a(context, new Permission[]{Permission.POST_NOTIFICATIONS},
						new NotificationPermissionResult(manager, callback, context, settingsAction));
			} else {
				callback.invoke(Boolean.TRUE);
			}
		}
	}

	public static final void showPermissionDeniedDialog(Context context, Lambda0 pw) {
		DialogBuilder dialog = new DialogBuilder(context, StyleResources.Body_ThemeOverlay_MaterialComponents_MaterialAlertDialog);
		DialogParams params = (DialogParams) dialog.params;
		params.title = params.context.getText(StringResources.permisison_permanently_denied);
		ConfirmAction permissionListener = new ConfirmAction(0, pw);
		dialog.setPositiveButton(StringResources.grant_permission, permissionListener);
		DismissAction provider = new DismissAction(0);
		params.negativeButtonText = params.context.getText(StringResources.cancel);
		params.negativeButtonListener = provider;
		// Not cancelable, so the dialog closes only through one of its two buttons.
		params.cancelable = false;
		params.message = params.context.getText(StringResources.permssion_denied_message);
		dialog.show();
	}

	public static void openDeniedDialog(Context context) {
		showPermissionDeniedDialog(context, new ContextTask(context, 5));
	}
}
