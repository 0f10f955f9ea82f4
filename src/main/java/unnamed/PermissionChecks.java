/*
 * Collects permission checks and prompts. The Bluetooth-connect and storage checks treat access as
 * granted on SDK levels where the permission does not apply. Usage-stats access is read through
 * app ops. The notification flow first asks areNotificationsEnabledOrLog, and openDeniedDialog
 * builds on showPermissionDeniedDialog with an action that opens this app's page in system
 * settings. Failures are logged under the Permissions tag.
 */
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
	/**
	 * Logs the given message at error level under the Permissions tag and returns Unit.
	 */
	public static final kotlin.jvm.functions.Function1<String, kotlin.Unit> cachedSpec = message -> { android.util.Log.e("Permissions", message); return kotlin.Unit.INSTANCE; };

	/**
	 * Permission checked by hasReadStoragePermission, but only below API 33.
	 */
	public static final Permission STORAGE_PERMISSION = Permission.READ_EXTERNAL_STORAGE;

	/** Returns whether notifications are enabled; on failure the error is logged and true is assumed. */
	public static final boolean areNotificationsEnabledOrLog(NotificationManager manager) {
		try {
			return manager.areNotificationsEnabled();
		} catch (Exception e) {
			LogPriority priority = LogPriority.ERROR;
			// Only loggers that accept ERROR for this tag receive the message, and the throwable
			// is turned into text once, and only when at least one logger accepts it.
			if (logcat.LogcatLogger.isInstalled()) {
				java.util.List listeners = logcat.LogcatLogger.getLoggers();
				ArrayList loggable = new ArrayList<>();
				for (Object listener : listeners) {
					if (((logcat.LogcatLogger) listener).isLoggable(priority, "Permissions")) {
						loggable.add(listener);
					}
				}
				if (!loggable.isEmpty()) {
					String message = logcat.ThrowablesKt.asLog(e);
					for (logcat.LogcatLogger sink : (ArrayList<logcat.LogcatLogger>) loggable) {
						sink.log(priority, "Permissions", message);
					}
				}
			}
			// Returning true after a failure makes callers treat notifications as enabled, so
			// requestNotificationPermission reports TRUE instead of prompting.
			return true;
		}
	}

	public static final boolean hasBluetoothConnect(Context context) {
		boolean granted;
		// BLUETOOTH_CONNECT is checked only from API 31; on older releases true is returned
		// without any check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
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
		// From API 33 the check is skipped and true is returned; below that, the assent library
		// must report READ_EXTERNAL_STORAGE as granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			granted = true;
		} else {
			granted = com.afollestad.assent.ContextsKt.isAllGranted(context, STORAGE_PERMISSION);
		}
		return granted;
	}

	public static final boolean hasUsageStatsAccess(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			// A flags value of 0 requests no extra data; only the uid and the package name are
			// used, both passed to checkOpNoThrow.
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
			// Without an AppOpsManager the access is treated as allowed.
			int mode = AppOpsManager.MODE_ALLOWED;
			if (appOps != null) {
				mode = appOps.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
			}
			// Any other mode, or NameNotFoundException for the own package, yields false.
			if (mode == AppOpsManager.MODE_ALLOWED) {
				return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}

	/**
	 * The callback receives TRUE when notifications are already enabled, or when the SDK is below
	 * 33 and no runtime request is made.
	 */
	public static void requestNotificationPermission(Activity context, kotlin.jvm.functions.Function1 callback) {
		kotlin.jvm.functions.Function0 settingsAction = () -> { com.afollestad.assent.ActivitiesKt.showSystemAppDetailsPage(context); return kotlin.Unit.INSTANCE; };
		Object systemService = context.getSystemService("notification");
		NotificationManager manager = (NotificationManager) systemService;
		if (areNotificationsEnabledOrLog(manager)) {
			callback.invoke(Boolean.TRUE);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// assent 3.0.0-RC4 (the served one) has no POST_NOTIFICATIONS: the system prompt is asked for directly;
				// HomeActivity re-reads the state when it resumes after the prompt.
				androidx.core.app.ActivityCompat.requestPermissions(context, new String[]{"android.permission.POST_NOTIFICATIONS"}, 20);
			} else {
				callback.invoke(Boolean.TRUE);
			}
		}
	}

	/**
	 * Builds a Material alert dialog whose positive button runs pw and whose negative button only
	 * dismisses the dialog.
	 */
	public static final void showPermissionDeniedDialog(Context context, kotlin.jvm.functions.Function0 pw) {
		com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog);
		com.google.android.material.dialog.MaterialAlertDialogBuilder params = dialog;
		params.setTitle(context.getText(StringResources.permisison_permanently_denied));
		android.content.DialogInterface.OnClickListener permissionListener = (d, which) -> pw.invoke();
		dialog.setPositiveButton(StringResources.grant_permission, permissionListener);
		android.content.DialogInterface.OnClickListener provider = (d, which) -> d.dismiss();
		params.setNegativeButton(context.getText(StringResources.cancel),
				provider);
		// With cancelable set to false, the dialog closes only through one of its two buttons.
		params.setCancelable(false);
		params.setMessage(context.getText(StringResources.permssion_denied_message));
		dialog.show();
	}

	public static void openDeniedDialog(Context context) {
		// The intent opens the application details screen for a package URI built from this app's
		// own package name.
		showPermissionDeniedDialog(context, () -> { context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", context.getPackageName(), null))); return kotlin.Unit.INSTANCE; });
	}
}
