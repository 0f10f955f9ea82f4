/*
 * Loads device state from a parsed JSON object into Robolectric's shadows, one optional key at a
 * time, so a missing key leaves that part as Robolectric sets it. [apply] runs once before the app
 * starts. [postNotifications] runs later, once a widget is placed, and binds the listener only
 * when notificationAccess is true. Both find the app's listener through [listener]. Inside a key
 * that is present, missing fields take the defaults written in each opt call.
 */
package com.talvarex.dev.androidtwelvewidgets.start

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Process
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothManager
import android.media.MediaMetadata
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.KeyEvent
import java.lang.reflect.Proxy
import org.json.JSONObject
import stubs.CalendarProviderStub
import stubs.ContactsProviderStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * The device's part: content given to ./start as device=<file.json>, set through Robolectric's
 * shadows before the app runs. Keys: permissions [names], apps [{package, label}],
 * battery {level, scale, status, plugged, health, voltage, temperature}, wifi {enabled, ssid},
 * bluetooth {enabled, devices [{name, address, battery, connected (default true)}]}, usage [{package, minutes}],
 * media {package, title, artist, album, playing} (the session answers media keys as a player does: play/pause flips its state, next and
 * previous are printed), contacts [{name, number}] (served by stubs.ContactsProviderStub, ids from 1),
 * calendar {events [{title, begin, end, allDay, location}]} (epoch ms or "+<minutes>" from now; served by stubs.CalendarProviderStub),
 * notificationAccess (the app's listener enabled), notifications [{package, title, text}] (posted by [postNotifications]).
 * Each installed app gets a plain icon.
 */
object Device {

    fun apply(app: Application, json: JSONObject) {
        // Grants all named permissions at once, so checkSelfPermission reports them granted.
        json.optJSONArray("permissions")?.let { list ->
            shadowOf(app).grantPermissions(*Array(list.length()) { list.getString(it) })
        }
        json.optJSONArray("apps")?.let { list ->
            for (i in 0 until list.length()) {
                // Each app is installed as a package whose application label is the given label,
                // or the package name when label is missing.
                val entry = list.getJSONObject(i)
                val info = PackageInfo().apply {
                    packageName = entry.getString("package")
                    applicationInfo = ApplicationInfo().apply {
                        packageName = entry.getString("package")
                        nonLocalizedLabel = entry.optString("label", entry.getString("package"))
                    }
                }
                shadowOf(app.packageManager).installPackage(info)
                // a plain icon, one colour per app. Robolectric hands out this one drawable on every call, where a
                // device gives a new one: it tells no holder (a view drawing it) that another caller resized it
                shadowOf(app.packageManager).setApplicationIcon(info.packageName, object : GradientDrawable() {
                    // Redraw requests from the drawable are dropped, so resizing the shared
                    // drawable reaches no view that holds it.
                    override fun invalidateSelf() {}
                }.apply {
                    shape = GradientDrawable.OVAL
                    // The hue comes from the low byte of the package name's hash: a low byte of
                    // 128 gives 128 × 360 / 256 = 180. Saturation and value are fixed, so one
                    // package always gets the same colour.
                    setColor(Color.HSVToColor(floatArrayOf((info.packageName.hashCode() and 0xff) * 360f / 256, 0.6f, 0.8f)))
                    setSize(96, 96)
                })
                // A launcher intent for the package resolves to an activity named <package>.Main,
                // so a query for that package's launchable activities finds one.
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
        // Defaults: level 50 of scale 100, discharging, unplugged, good health, voltage 4000 and
        // temperature 300.
        json.optJSONObject("battery")?.let { b ->
            val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, b.optInt("level", 50))
                .putExtra(BatteryManager.EXTRA_SCALE, b.optInt("scale", 100))
                .putExtra(BatteryManager.EXTRA_STATUS, b.optInt("status", BatteryManager.BATTERY_STATUS_DISCHARGING))
                .putExtra(BatteryManager.EXTRA_PLUGGED, b.optInt("plugged", 0))
                .putExtra(BatteryManager.EXTRA_HEALTH, b.optInt("health", BatteryManager.BATTERY_HEALTH_GOOD))
                .putExtra(BatteryManager.EXTRA_VOLTAGE, b.optInt("voltage", 4000))
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, b.optInt("temperature", 300))
            // The broadcast is sticky, so registering for ACTION_BATTERY_CHANGED, even with a null
            // receiver, returns this intent.
            app.sendStickyBroadcast(intent)
            // the same state through BatteryManager's properties
            val manager = shadowOf(app.getSystemService(BatteryManager::class.java)!!)
            // Capacity is a percentage computed with integer division: level 3 of scale 4 gives
            // 75, and 2 of 3 gives 66.
            manager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, b.optInt("level", 50) * 100 / b.optInt("scale", 100))
            // Read with no default, a missing status is 0 and counts as not charging, while the
            // intent above says discharging.
            manager.setIsCharging(b.optInt("status") == BatteryManager.BATTERY_STATUS_CHARGING)
        }
        json.optJSONObject("wifi")?.let { w ->
            val wifi = app.getSystemService(WifiManager::class.java)!!
            // WiFi is enabled unless the entry says false. Without ssid the radio is on but
            // nothing is connected.
            @Suppress("DEPRECATION") wifi.setWifiEnabled(w.optBoolean("enabled", true))
            if (w.has("ssid")) {
                val info = ShadowWifiInfo.newInstance()
                shadowOf(info).setSSID(w.getString("ssid"))
                // The supplicant state COMPLETED, plus a connected WiFi network in
                // ConnectivityManager, makes WifiManager and ConnectivityManager agree that WiFi
                // is connected.
                shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
                shadowOf(wifi).setConnectionInfo(info)
                val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
                shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
            }
        }
        json.optJSONObject("bluetooth")?.let { b ->
            val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
            // enabled defaults to true. Without a devices array the bonded set is left as it was.
            shadowOf(adapter).setEnabled(b.optBoolean("enabled", true))
            val devices = b.optJSONArray("devices") ?: return@let
            // The bonded set is replaced as a whole, with each device built from its address.
            shadowOf(adapter).setBondedDevices((0 until devices.length()).map { i ->
                val d = devices.getJSONObject(i)
                ShadowBluetoothDevice.newInstance(d.getString("address")).also {
                    shadowOf(it).setName(d.optString("name"))
                    // connected defaults to true.
                    shadowOf(it).setConnected(d.optBoolean("connected", true))
                    // A battery level is set only when the key is present; otherwise the shadow
                    // keeps its own.
                    if (d.has("battery")) shadowOf(it).setBatteryLevel(d.getInt("battery"))
                }
            }.toSet())
        }
        json.optJSONArray("usage")?.let { list ->
            val usage = app.getSystemService(UsageStatsManager::class.java)!!
            // Every app's usage ends at the same instant, now.
            val end = System.currentTimeMillis()
            for (i in 0 until list.length()) {
                val entry = list.getJSONObject(i)
                // For example, minutes 30 gives start = end − 1 800 000 ms.
                val start = end - entry.getLong("minutes") * 60_000
                shadowOf(usage).addEvent(entry.getString("package"), start, UsageEvents.Event.ACTIVITY_RESUMED)
                // Each app gets one resume at start, one pause 1 ms before end, and a daily stat
                // whose foreground time is the whole end − start span.
                shadowOf(usage).addEvent(entry.getString("package"), end - 1, UsageEvents.Event.ACTIVITY_PAUSED)
                shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
                    .setPackageName(entry.getString("package")).setFirstTimeStamp(start).setLastTimeStamp(end)
                    .setTotalTimeInForeground(end - start).setLastTimeUsed(end).build())
            }
        }
        json.optJSONObject("media")?.let { m ->
            val session = MediaSession(app, m.optString("package", "player"))
            // The session's tag is the given package, or "player" when none is given. The session
            // is made active before its controller is registered below.
            session.isActive = true
            val controller = session.controller
            // Robolectric's controller keeps its own metadata and state (a session's own do not reach it)
            shadowOf(controller).setMetadata(MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, m.optString("title"))
                .putString(MediaMetadata.METADATA_KEY_ARTIST, m.optString("artist"))
                .putString(MediaMetadata.METADATA_KEY_ALBUM, m.optString("album")).build())
            // the player's state reaches the session and its controller, whose callbacks are told, as a session tells its controllers
            fun play(playing: Boolean) {
                // Builds a state that allows play/pause, next and previous, at position 0 and
                // speed 1. It is set on the session and on the controller's shadow, and passed to
                // each registered callback. The callbacks are copied into a list first, so a
                // callback that registers or unregisters while being told does not disturb the
                // loop.
                val state = PlaybackState.Builder().setActions(PlaybackState.ACTION_PLAY_PAUSE or
                    PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS).setState(
                    if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, 0, 1f).build()
                session.setPlaybackState(state)
                shadowOf(controller).setPlaybackState(state)
                shadowOf(controller).callbacks.toList().forEach { it.onPlaybackStateChanged(state) }
            }
            // playing defaults to true.
            play(m.optBoolean("playing", true))
            // The controller reports the given package, or the app's own package when none is
            // given, unlike the session's tag.
            shadowOf(controller).setPackageName(m.optString("package", app.packageName))
            // Registered with the shadow MediaSessionManager, so a query for active sessions
            // returns this controller.
            shadowOf(app.getSystemService(MediaSessionManager::class.java)!!).addController(controller)
            // the player answers media keys (the session's callback reads them as MediaSession.Callback does)
            session.setCallback(object : MediaSession.Callback() {
                // Play and pause go through play, which tells the controller's callbacks too, so a
                // listener sees the state flip. Next and previous only print.
                override fun onPlay() = play(true).also { println("start: the player plays") }
                override fun onPause() = play(false).also { println("start: the player is paused") }
                override fun onSkipToNext() = println("start: the player got next")
                override fun onSkipToPrevious() = println("start: the player got previous")
            })
            // A controller's key goes through the system to its session's callback. Robolectric's controller hands it
            // to a binder that drops it, so here that binder hands it on
            val binder = ReflectionHelpers.getField<ISessionController>(controller, "mSessionBinder")
            // The proxy passes every other call to the original binder. For sendMediaButton it
            // takes the package from args[0] and the KeyEvent from args[1], and wraps the event in
            // an ACTION_MEDIA_BUTTON intent with this process's pid and uid. It hands that intent
            // to the session's own callback stub and answers true. Java passes null args to a
            // method that takes none, hence orEmpty.
            ReflectionHelpers.setField(controller, "mSessionBinder", Proxy.newProxyInstance(ISessionController::class.java.classLoader,
                arrayOf(ISessionController::class.java)) { _, method, args ->
                if (method.name != "sendMediaButton") method.invoke(binder, *args.orEmpty())
                else ReflectionHelpers.getField<ISessionCallback>(session, "mCbStub").onMediaButtonFromController(args[0] as String,
                    Process.myPid(), Process.myUid(), Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, args[1] as KeyEvent)).let { true }
            })
        }
        json.optJSONArray("contacts")?.let { list ->
            ContactsProviderStub.install(List(list.length()) { i ->
                val c = list.getJSONObject(i)
                // Ids run from 1 in list order; an empty or missing number becomes null.
                ContactsProviderStub.Contact(i + 1L, c.getString("name"), c.optString("number").ifEmpty { null })
            })
        }
        json.optJSONObject("calendar")?.let { c ->
            val list = c.optJSONArray("events")
            // A calendar object with no events array installs an empty list.
            CalendarProviderStub.install(List(list?.length() ?: 0) { i ->
                val e = list!!.getJSONObject(i)
                // begin and end go through [time]. A number is epoch ms as given; a string is
                // whole minutes from now, so "+90" is now plus 5 400 000 ms and "-30" is half an
                // hour ago, since toLong reads a sign. An empty location becomes null.
                CalendarProviderStub.Event(i + 1L, e.getString("title"), time(e.get("begin")), time(e.get("end")),
                    e.optBoolean("allDay"), e.optString("location").ifEmpty { null })
            })
        }
        // notification access granted in Settings to the app's listener
        if (json.optBoolean("notificationAccess")) {
            val listener = listener(app)
            // Access is set both in the secure setting that lists enabled listeners and in the
            // shadow NotificationManager, so either check reports it.
            Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener.flattenToString())
            shadowOf(app.getSystemService(NotificationManager::class.java)!!).setNotificationListenerAccessGranted(listener, true)
        }
    }

    /** The system binds the enabled listener and posts [json]'s notifications [{package, title, text}] to it. */
    fun postNotifications(app: Application, json: JSONObject) {
        // Without notificationAccess nothing binds, and the notifications key is ignored.
        if (!json.optBoolean("notificationAccess")) return
        // setupService creates the listener; onListenerConnected is then called by hand, as the
        // system does once it binds.
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(listener(app).className) as Class<NotificationListenerService>)
        service.onListenerConnected()
        // With access but no notifications, the listener is still connected.
        val list = json.optJSONArray("notifications") ?: return
        for (i in 0 until list.length()) {
            val n = list.getJSONObject(i)
            val notification = Notification.Builder(app, "start").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(n.optString("title")).setContentText(n.optString("text")).build()
            // Notification ids run from 1 in list order. The package fills both package fields,
            // tag and group key are null, uid and pid are 0, and the post time is now.
            val posted = StatusBarNotification(n.getString("package"), n.getString("package"), i + 1, null, 0, 0,
                notification, Process.myUserHandle(), null, System.currentTimeMillis())
            // Added as active before onNotificationPosted, so a listener that reads its active
            // notifications while handling the post already sees this one.
            shadowOf(service).addActiveNotification(posted)
            service.onNotificationPosted(posted)
        }
    }

    /**
     * Returns the first service of the app that answers the listener interface action; first()
     * throws if the manifest declares none.
     */
    private fun listener(app: Application): ComponentName = app.packageManager.queryIntentServices(
        Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.packageName), 0).first().serviceInfo
        .let { ComponentName(it.packageName, it.name) }

    /** Epoch ms, or "+<minutes>" from now. */
    private fun time(value: Any): Long =
        if (value is String) System.currentTimeMillis() + value.toLong() * 60_000 else (value as Number).toLong()
}
