package com.talvarex.dev.androidtwelvewidgets.start

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * The device's part: content given to ./start as device=<file.json>, set through Robolectric's
 * shadows before the app runs. Keys: permissions [names], apps [{package, label}],
 * battery {level, scale, status, plugged, health, voltage, temperature}.
 */
object Device {

    fun apply(app: Application, json: JSONObject) {
        json.optJSONArray("permissions")?.let { list ->
            shadowOf(app).grantPermissions(*Array(list.length()) { list.getString(it) })
        }
        json.optJSONArray("apps")?.let { list ->
            for (i in 0 until list.length()) {
                val entry = list.getJSONObject(i)
                val info = PackageInfo().apply {
                    packageName = entry.getString("package")
                    applicationInfo = ApplicationInfo().apply {
                        packageName = entry.getString("package")
                        nonLocalizedLabel = entry.optString("label", entry.getString("package"))
                    }
                }
                shadowOf(app.packageManager).installPackage(info)
                val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName)
                shadowOf(app.packageManager).addResolveInfoForIntent(launcher, android.content.pm.ResolveInfo().apply {
                    activityInfo = android.content.pm.ActivityInfo().apply {
                        packageName = info.packageName
                        name = "${info.packageName}.Main"
                        applicationInfo = info.applicationInfo
                    }
                })
            }
        }
        json.optJSONObject("battery")?.let { b ->
            val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, b.optInt("level", 50))
                .putExtra(BatteryManager.EXTRA_SCALE, b.optInt("scale", 100))
                .putExtra(BatteryManager.EXTRA_STATUS, b.optInt("status", BatteryManager.BATTERY_STATUS_DISCHARGING))
                .putExtra(BatteryManager.EXTRA_PLUGGED, b.optInt("plugged", 0))
                .putExtra(BatteryManager.EXTRA_HEALTH, b.optInt("health", BatteryManager.BATTERY_HEALTH_GOOD))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, b.optInt("voltage", 4000))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, b.optInt("temperature", 300))
            app.sendStickyBroadcast(intent)
        }
    }
}
