/*
 * Runs the app inside one Robolectric test, driven by words from the start.args property. [start]
 * sets the clock, the stubs, device content and extras, then takes one of four routes: the
 * launcher activity, a named activity with an optional widget placed first, a placed widget, or an
 * intent sent to a receiver or service. On every route, each action is followed by [idle], which
 * lets real threads and the main looper settle, then by [requests], which prints and answers what
 * the app asked of the system, and the result is drawn by [show]. [steps] is used up in order.
 * [asked], [toast] and [notified] remember what was already printed, so each thing is printed
 * once.
 */
package com.talvarex.dev.androidtwelvewidgets.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.os.Looper
import android.os.SystemClock
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.AdapterViewAnimator
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.RemoteViewsAdapter
import android.widget.RemoteViewsService
import android.widget.ImageView
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.HostThreadAppWidgetManager
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the host's part of running the app under Robolectric (README.md, "Start").
 * `start.args` holds the words given to ./start:
 *   (none)                       the launcher activity of the manifest
 *   <activity class> [provider]  that activity; with a provider, a widget of it is placed first
 *                                and its id passed as EXTRA_APPWIDGET_ID
 *   <provider class>             one widget of it placed, APPWIDGET_UPDATE delivered, its views shown
 *   <action> <receiver|service>  that broadcast sent, or that service started (a service of the app runs:
 *                                created, then onStartCommand; com.google.firebase.MESSAGING_EVENT: a message
 *                                delivered as FCM does); a click= after it may tap a posted notification
 *   extra=<key>:<value>          a string extra on the intent sent, or on the activity's intent
 *   click=<view id name|text>    clicked, then the screen shown again (several, in order, with type=, tap=, back); where no
 *                                view matches, a posted notification of that title is tapped (its content intent sent)
 *   type=<label|hint|id>:<text>  typed into that field, then the screen shown again
 *   tap=<x>,<y>                  a tap at that point (dp from the top left) of the window on top or the placed widget
 *   back                         the system's Back button pressed, then the screen shown again; a sheet or dialog
 *                                over the activity takes it first, as on a device
 *   photo=<file>                 the system photo picker's answer
 *   device=<file.json>           device content set through Robolectric's shadows first
 * It writes target/start/screen*.png and prints the texts that the screen shows, and after each step what the app
 * asked of the system and the notifications it posted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartProgram {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Output folder from start.out, or target/start if that is unset, made when the test class is
     * built.
     */
    private val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
    private var shot = 0
    private var steps = emptyList<String>()
    /**
     * The photo= file, made absolute before its file URI is handed to the app.
     */
    private var photo: File? = null
    private var device: JSONObject? = null
    /**
     * Set after the first widget is shown, so device notifications are posted only once even when
     * showWidget runs again.
     */
    private var posted = false
    /**
     * [asked] holds the last permission request answered and [toast] the last toast printed. Both
     * are compared by identity, so neither is handled twice.
     */
    private var asked: Any? = null
    private var toast: Any? = null
    /**
     * Every extra= word as a string extra, put on the intent sent or on the activity's intent.
     */
    private val extras = Bundle()
    /**
     * Running services by class name, with the start id of each one's latest start kept in
     * [lastStart]. [startId] counts starts across all services, from 1.
     */
    private val services = mutableMapOf<String, ServiceController<Service>>()
    private val lastStart = mutableMapOf<String, Int>()
    private var startId = 0
    /**
     * Notifications already printed; add returns false for one already held, which filters it out.
     */
    private val notified = mutableSetOf<Notification>()
    /**
     * Intent actions that count as the system photo picker, answered with the photo= file when one
     * was given.
     */
    private val photoPickers = listOf(MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK)

    @Test
    fun start() {
        // Words are tab-separated, so a word may hold spaces. Blank words drop out, and with no
        // property at all there are no words and the launcher activity opens.
        val words = (System.getProperty("start.args") ?: "").split("\t").filter { it.isNotBlank() }
        // the framework's clock at the machine's time; frames drawn only as the start idles, so running animations settle
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        ShadowChoreographer.setPaused(true)
        // the remote APIs' stand-ins (stubs/), with the base-URL setting pointed at them
        stubs.Stubs.startAll()
        // The steps keep their command-line order, whatever other words sit between them.
        steps = words.filter { it.startsWith("click=") || it.startsWith("type=") || it.startsWith("tap=") || it == "back" }
        photo = words.firstOrNull { it.startsWith("photo=") }?.let { File(it.removePrefix("photo=")).absoluteFile }
        // The device file is read and applied before any of the app starts, so its first screen
        // already sees that state.
        device = words.firstOrNull { it.startsWith("device=") }?.let { JSONObject(File(it.removePrefix("device=")).readText()) }
        device?.let { Device.apply(app, it) }
        // The key stops at the first colon and the value is everything after it: extra=mode:a:b
        // gives key mode and value a:b.
        words.filter { it.startsWith("extra=") }.forEach { extras.putString(it.removePrefix("extra=").substringBefore(':'), it.substringAfter(':')) }
        // Names are the words without '=', with back excluded: action, class and provider names.
        val names = words.filter { '=' !in it && it != "back" }
        // a launcher that takes the app's pin requests
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        println("start: application ${app.javaClass.name}")
        // Glance runs each widget's session as WorkManager work; no startup provider initialises it here
        FoundryGlanceHost.start()
        // An intent is sent, with the first name as its action and the second as its target, when
        // there are two or more names and the first has no dot, when the first name is under
        // android., or when there are two names and the first is not a class. Otherwise the first
        // name must load as a class: an activity, a provider, or any other class, which becomes an
        // intent target with no action.
        when {
            names.isEmpty() -> showActivity(Intent().setClassName(app, launcherActivity()).putExtras(extras), null)
            names.size >= 2 && !names[0].contains('.') || names[0].startsWith("android.") ||
                (names.size >= 2 && loadClass(names[0]) == null) -> sendIntent(names[0], names.getOrNull(1))
            else -> {
                val cls = loadClass(names[0]) ?: error("no class ${names[0]}")
                when {
                    Activity::class.java.isAssignableFrom(cls) -> {
                        // The second name is a provider, placed without an update because the
                        // configure screen is left to send it.
                        val widgetId = names.getOrNull(1)?.let { placeWidget(it, update = false) }
                        // A launcher hands the screen's update to this widget's provider only; Robolectric hands
                        // an explicit broadcast to every provider of the manifest, so the others step aside
                        if (widgetId != null) shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
                            .filter { it is android.appwidget.AppWidgetProvider && it.javaClass.name != names[1] }
                            .forEach { app.unregisterReceiver(it) }
                        showActivity(Intent().setClassName(app, cls.name).putExtras(extras), widgetId)
                    }
                    // A provider named alone is placed with an update and its views are shown.
                    android.appwidget.AppWidgetProvider::class.java.isAssignableFrom(cls) -> showWidget(placeWidget(cls.name))
                    else -> sendIntent(null, cls.name)
                }
            }
        }
    }

    /**
     * Returns null for a name that is not a class, which is how [start] and [sendIntent] tell
     * actions apart from classes.
     */
    private fun loadClass(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun launcherActivity(): String {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(intent, 0)
        // The first match wins if several activities declare the launcher category; finding none
        // fails the run.
        return found.firstOrNull()?.activityInfo?.name ?: error("the manifest names no launcher activity")
    }

    /**
     * Shows that activity, then does each step on the screen on top: an activity of the app that a step starts
     * comes on top, and when it finishes, its result goes to the screen that asked, which is shown again.
     * Steps after a configure screen's Add act on the widget it placed.
     */
    private fun showActivity(intent: Intent, widgetId: Int?) {
        if (widgetId != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // A stack: the bottom is the activity first opened, and steps act on the top one.
        val screens = mutableListOf(open(intent))
        requests(screens)
        show(windows(screens.last().get()))
        // The index lets the steps not yet done, this one included, go to the placed widget once
        // the configure screen finishes.
        for ((i, step) in steps.withIndex()) {
            // once the configure screen has placed the widget, the next steps act on it
            if (widgetId != null && screens[0].get().isFinishing) return showAdded(screens, widgetId, steps.drop(i))
            // the system's Back button: the activity's, unless a sheet or dialog over it takes the key (act)
            val roots = windows(screens.last().get())
            // Back goes straight to onBackPressed only when the activity has no window over it;
            // otherwise [act] sends the key to the top window.
            if (step == "back" && roots.size == 1) screens.last().get().onBackPressed() else act(roots, step)
            idle()
            requests(screens)
            // Several activities may finish in one step, and they are popped in turn. The bottom
            // one stays even when finishing, since [showAdded] reads its result.
            while (screens.size > 1 && screens.last().get().isFinishing) {
                val done = screens.removeAt(screens.size - 1)
                println("start: ${done.get().javaClass.name} finished with result code ${shadowOf(done.get()).resultCode}")
                // its window goes, and its result reaches the screen that asked
                done.pause().stop().destroy()
                // The finished activity's result code and data reach the activity below, matched
                // by the intent that started it.
                shadowOf(screens.last().get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                idle()
            }
            show(windows(screens.last().get()))
        }
        // Reached after all steps, or when there are none: the result code is printed and a
        // configured widget is shown with no further steps.
        showAdded(screens, widgetId, emptyList())
    }

    private fun showAdded(screens: List<ActivityController<Activity>>, widgetId: Int?, widgetSteps: List<String>) {
        // Read from the bottom activity; for a configure screen, RESULT_OK means its Add was
        // pressed.
        val result = shadowOf(screens[0].get()).resultCode
        println("start: result code $result")
        // The screen's Add updated the placed widget: show its views, as the launcher does
        if (widgetId != null && result == Activity.RESULT_OK) showWidget(widgetId, widgetSteps)
    }

    private fun open(intent: Intent): ActivityController<Activity> {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // before the first idle.
        controller.setup()
        idle()
        return controller
    }

    /**
     * Prints what the app asked of the system in the last step: pin requests, permissions (answered as the
     * device file grants them), started activities and services, toasts, posted notifications. An activity of the app
     * comes on [screens]; the system's photo picker answers with `photo=`. A service of the app runs as the system
     * runs it: created at its first start, onStartCommand at each, destroyed once the app stops it.
     */
    private fun requests(screens: MutableList<ActivityController<Activity>>?) {
        // Pin requests gathered by HostThreadAppWidgetManager are printed and then cleared, so
        // each one shows in a single step only.
        HostThreadAppWidgetManager.pins.forEach { println("start: pin request for $it") }
        HostThreadAppWidgetManager.pins.clear()
        // Answers go to the activity on top. With [screens] null, as on the widget and intent
        // routes, permissions go unanswered and started activities are only printed.
        val asker = screens?.last()?.get()
        asker?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== asked }?.let { request ->
            asked = request
            // the system answers as the device's permissions stand (device=)
            val results = request.requestedPermissions.map { app.checkSelfPermission(it) }.toIntArray()
            println("start: asked for ${request.requestedPermissions.joinToString()}: ${results.joinToString { if (it == 0) "granted" else "denied" }}")
            asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
            idle()
        }
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: break
            println("start: started activity $started")
            if (asker == null) continue
            // An activity of the app opens on top of [screens]. Another package's activity opens
            // nothing, unless it is a photo picker and photo= was given.
            if (started.component?.packageName == app.packageName) screens += open(started)
            else if (photo != null && started.action in photoPickers) {
                println("start: the photo picker answers $photo")
                shadowOf(asker).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                idle()
            }
        }
        // Set when any service ran in this pass. The pass then repeats at the end, since a service
        // may itself start activities, services, toasts or notifications, and it stops once a pass
        // starts no service.
        var ran = false
        while (true) {
            val started = shadowOf(app).nextStartedService ?: break
            println("start: started service $started")
            // Services of other packages are printed and skipped.
            val name = started.component?.className?.takeIf { started.component?.packageName == app.packageName } ?: continue
            // A service is created at its first start and reused after that. Each start takes the
            // next id, remembered per service so that a stopSelf(id) can be matched to its latest
            // start.
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, started).create() }
                .withIntent(started).startCommand(0, ++startId)
            lastStart[name] = startId
            idle()
            ran = true
        }
        // stopped by the app (stopService), or by the service itself (stopSelf, or stopSelf(id) of its last start)
        while (true) stopService(shadowOf(app).nextStoppedService?.component?.className ?: break)
        // A service the app stopped has already been destroyed just above. A service counts as
        // stopped by itself after stopSelf(), or after stopSelf(id) or stopSelfResult(id) with the
        // id of its latest start; an older id leaves it running.
        services.filter { (name, s) -> shadowOf(s.get()).run { isStoppedBySelf || lastStart[name] in listOf(stopSelfId, stopSelfResultId) } }
            .keys.forEach { stopService(it) }
        // A toast is printed only when the latest one is a new object.
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { toast = it; println("start: toast ${ShadowToast.getTextOfLatestToast()}") }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }.forEach {
            println("start: notification ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
        // what the services did
        if (ran) requests(screens)
    }

    private fun stopService(name: String) {
        // A name with no running service returns here, without idling or printing.
        services.remove(name)?.destroy() ?: return
        idle()
        println("start: stopped service $name")
    }

    /** A posted notification of that title, tapped in the shade: its content intent sent. */
    private fun clickNotification(title: String): Boolean {
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title } ?: return false
        println("start: click notification $title")
        // Whatever the intent starts is picked up afterwards from the shadow application, by
        // [sendIntent] or by the next [requests].
        posted.contentIntent.send()
        return true
    }

    /**
     * Places one widget as a launcher does: a bound id with size options, then APPWIDGET_UPDATE, which a
     * launcher leaves to the configure screen when it opens one ([update] false).
     */
    private fun placeWidget(provider: String, update: Boolean = true): Int {
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, provider)
        // the provider's <appwidget-provider> sizes, as the system reads them, and a cell of that size
        val receiver = app.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA)
        val info = AppWidgetProviderInfo().apply { this.provider = component; providerInfo = receiver }
        // The XML is parsed up to its first start tag, the <appwidget-provider> element, whose
        // minWidth and minHeight are read in pixels. A missing attribute reads as 0, and without
        // the XML both stay 0.
        receiver.loadXmlMetaData(app.packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)?.let { xml ->
                while (xml.next() != XmlPullParser.START_TAG) continue
                val a = app.resources.obtainAttributes(xml, intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
                info.minWidth = a.getDimensionPixelSize(0, 0)
                info.minHeight = a.getDimensionPixelSize(1, 0)
                a.recycle()
            }
        val dp = app.resources.displayMetrics.density
        // At xxhdpi the density is 3, so a provider with no declared minimum gets a 750 × 330 px
        // cell; a declared minimum is used as is.
        cell = Size(info.minWidth.takeIf { it > 0 } ?: (250 * dp).toInt(), info.minHeight.takeIf { it > 0 } ?: (110 * dp).toInt())
        val shadow = shadowOf(manager)
        shadow.addInstalledProvider(info)
        // The id is derived from the class name's hash, so a provider keeps its id across runs.
        // For example, low 16 bits of 0x1234 give 4661, and ids fall between 1 and 65536.
        val id = (provider.hashCode() and 0xffff) + 1
        shadow.bindAppWidgetId(id, component)
        shadow.putWidgetInfo(id, info)
        val options = Bundle().apply {
            // Options are in dp, so the px cell is divided by density: 750 px at density 3 is 250
            // dp. Min and max are equal, giving a fixed cell.
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, (cell.width / dp).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, (cell.height / dp).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, (cell.width / dp).toInt())
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, (cell.height / dp).toInt())
        }
        manager.updateAppWidgetOptions(id, options)
        // The update is left out when a configure screen is to send it.
        if (update) FoundryGlanceHost.update(Class.forName(provider), id)
        // Idles before returning, so what the update pushed is in place for [showWidget].
        idle()
        println("start: placed widget $id of $provider")
        return id
    }

    /** The views pushed for widget [id] (a Glance session's once composed), in a launcher's window, as a launcher shows them. */
    private fun widgetView(id: Int): View? {
        // a Glance session pushes its loading frame, then an empty root until its state has loaded, then the content
        val view = runCatching { FoundryGlanceHost.await(id) { v -> FoundryGlanceHost.texts(v).any { it.isNotBlank() } ||
            FoundryGlanceHost.views(v, ImageView::class.java).any { it.drawable != null } } }.getOrNull() ?: return null
        // the launcher's host view applies them, and each collection view's RemoteViewsService gives its rows
        // (Robolectric's own updateAppWidget applies them outside the host view, where collection views stay empty)
        val host = AppWidgetHostView(launcher).apply {
            // The id's info from the shadow manager tells the host view which provider it shows.
            setAppWidget(id, AppWidgetManager.getInstance(app).getAppWidgetInfo(id))
            // The RemoteViews recorded for this id are inflated into the host against the launcher
            // activity; !! fails if none were recorded.
            addView(HostThreadAppWidgetManager.pushed[id]!!.apply(launcher, this))
        }
        // Collections are bound after inflation, since their adapters exist only then.
        bindCollections(host)
        // The launcher's content is replaced on each call and sized to the cell from
        // [placeWidget].
        launcher.setContentView(host, ViewGroup.LayoutParams(cell.width, cell.height))
        idle()
        return host
    }

    /**
     * Each collection view's rows, as the system's RemoteViewsService gives them to the launcher's adapter:
     * its factory created for the widget's intent and its data set loaded (Robolectric's adapter skips onDataSetChanged).
     */
    private fun bindCollections(view: View) {
        // Only an AdapterView holding a RemoteViewsAdapter has a service intent; any other view is
        // only searched for children.
        val intent = ((view as? AdapterView<*>)?.adapter as? RemoteViewsAdapter)?.remoteViewsServiceIntent
        if (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.setupService(Class.forName(intent.component!!.className) as Class<RemoteViewsService>)
            // onDataSetChanged is called once after onCreate, before any row is read.
            val factory = service.onGetViewFactory(intent).apply { onCreate(); onDataSetChanged() }
            val rows = object : BaseAdapter() {
                override fun getCount() = factory.count
                override fun getItem(position: Int) = null
                override fun getItemId(position: Int) = factory.getItemId(position)
                // Each row's RemoteViews are applied into the list's context, with no view reuse.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup) = factory.getViewAt(position).apply(parent.context, parent)
            }
            // A list or grid takes its rows through AbsListView, and a stack or flipper through
            // AdapterViewAnimator.
            if (view is AbsListView) view.adapter = rows else (view as AdapterViewAnimator).adapter = rows
        }
        // Recurses into every child, so collections nested anywhere get their rows.
        if (view is ViewGroup) for (i in 0 until view.childCount) bindCollections(view.getChildAt(i))
    }

    /**
     * Pixel size of the widget cell, set by [placeWidget]; zero until a widget is placed.
     */
    private var cell = Size(0, 0)
    /**
     * A bare activity built on first use and kept for the whole run; widget views are shown in its
     * window.
     */
    private val launcher by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun showWidget(id: Int, widgetSteps: List<String> = steps) {
        // the device's notifications reach the app's listener once the widget is placed, as they arrive
        if (!posted) device?.let { Device.postNotifications(app, it); idle() }
        // Set even without a device file, so posting is tried only once.
        posted = true
        // println returns Unit, so a widget that pushed nothing is reported and nothing is shown.
        var view = widgetView(id) ?: return println("start: the provider pushed no views")
        show(listOf(view))
        for (step in widgetSteps) {
            act(listOf(view), step)
            idle()
            requests(null)
            // The views are read again after each step, since a click may make the provider push
            // new ones; the old view stays if none come.
            view = widgetView(id) ?: view
            show(listOf(view))
        }
    }

    private fun sendIntent(action: String?, target: String?) {
        // Intent(null) gives an intent with no action, for a bare class name.
        val intent = Intent(action).putExtras(extras)
        if (target != null) intent.setClassName(app, target)
        // A Service class is started; anything else is broadcast, as an explicit intent when a
        // class is named.
        val isService = target != null && loadClass(target)?.let { android.app.Service::class.java.isAssignableFrom(it) } == true
        // FCM's receiver queues a message for the app's messaging service, then starts it (startService for a
        // high-priority one); the service takes the message from that queue, not from the intent it is started with
        if (action == "com.google.firebase.MESSAGING_EVENT") FcmBroadcastProcessor(app).process(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtras(extras).addFlags(Intent.FLAG_RECEIVER_FOREGROUND))
        else if (isService) app.startService(intent)
        else { app.sendBroadcast(intent); println("start: sent broadcast $intent") }
        idle()
        // Requests are printed with no screens, so any activities the intent starts are only
        // printed here.
        requests(null)
        // a click on a posted notification: the activity of the app that it starts comes on screen, the next steps act on it
        val step = steps.firstOrNull()?.takeIf { it.startsWith("click=") } ?: return
        // No roots are passed, so [act] finds no view and goes on to a posted notification with
        // that title.
        act(emptyList(), step)
        idle()
        // If the tap started nothing, the requests are printed once more and the run ends.
        val started = shadowOf(app).nextStartedActivity ?: return requests(null)
        println("start: started activity $started")
        // The used click is dropped so [showActivity] does not run it again. An activity of
        // another package is only printed.
        steps = steps.drop(1)
        if (started.component?.packageName == app.packageName) showActivity(started, null)
    }

    /**
     * A 1×1 canvas the windows draw into during [idle]; what matters is the drawing's side
     * effects, not its pixels.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    private fun idle() {
        // background work (coroutines, executors) runs on real threads: let it finish, then run what it posted
        repeat(15) {
            // the clock moves too, for work posted with a delay (Glance's frames, coroutine delays)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            // the windows drawn, as a device's frames draw them (Robolectric's draw none): Compose lays out what it has
            // composed, a lazy list's items among it, as it draws
            WindowManagerGlobal.getInstance().windowViews.forEach { it.draw(frame) }
            // Fifteen rounds give 3 s of looper time and at least 3 s of real time per idle.
            Thread.sleep(200)
        }
        // A final idle runs what the threads posted during the last sleep, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity's window and the windows opened over it (dialogs, sheets), bottom first. */
    private fun windows(activity: Activity): List<View> {
        // windowViews lists windows in the order they were added; only attached, visible ones
        // count.
        val all = WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
        // A window counts if it was added at or after the decor, or if its chain of
        // ContextWrappers reaches the activity. The decor then goes first and the rest keep their
        // order, since sortedBy is stable.
        val decor = activity.window.decorView
        // and its own dialogs that its onCreate or onStart showed: added before its window, drawn over it on a device
        return all.filterIndexed { i, v -> i >= all.indexOf(decor) || generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
            .sortedBy { it !== decor }
    }

    /** Draws [roots] (windows, bottom first) into one picture and prints their texts. */
    private fun show(roots: List<View>) {
        // The bottom root sets the picture's size. A root not yet laid out is measured 1080 px
        // wide and at most 480 px tall.
        val view = roots[0]
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 480
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // maxOf(1, …) keeps a zero size from failing createBitmap.
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        // Light grey shows where no view drew.
        bitmap.eraseColor(Color.LTGRAY)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            // a window over the screen that Robolectric leaves at 0,0 sits where its gravity puts it (a dialog centred)
            val params = root.layoutParams as? WindowManager.LayoutParams
            // For a centred 900 × 600 px dialog over a 1233 × 2673 px window, Gravity.apply gives
            // left 166 and top 1036.
            if (root !== view && params != null && at.all { it == 0 }) Rect().also {
                Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, view.width, view.height), params.x, params.y, it)
                at[0] = it.left; at[1] = it.top
            }
            // save and restore undo each translate, so every window is placed from the picture's
            // origin.
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // The first picture is screen.png, then screen1.png, screen2.png and so on; a new run
        // writes over the same names.
        val file = File(out, if (shot == 0) "screen.png" else "screen$shot.png")
        shot++
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen written to $file")
        // Prints the texts of every window, bottom first, each in view-tree order.
        roots.flatMap { texts(it) }.forEach { println("text: $it") }
    }

    private fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        // An invisible or gone view hides its whole subtree.
        if (view.visibility != View.VISIBLE) return found
        if (view is TextView && view.text.isNotBlank()) found += view.text.toString()
        // A Compose root adds its semantics texts, and its child views are still walked below.
        Compose.texts(view)?.let { found += it }
        if (view is ViewGroup) for (i in 0 until view.childCount) found += texts(view.getChildAt(i))
        return found
    }

    /** A `click=` or `type=<label, hint or view id name>:<text>` step, on the topmost of [roots] that shows its target; `tap=` and `back` on the topmost. */
    private fun act(roots: List<View>, step: String) {
        // tap= always goes to the topmost window.
        if (step.startsWith("tap=")) return tap(roots.last(), step.removePrefix("tap="))
        // Back goes to the window on top, as the system sends its key there: a dialog's (a sheet's) onBackPressed
        if (step == "back") return listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { roots.last().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // type=Name:hello there gives label Name and text hello there; click=OK gives label OK and
        // empty text.
        val label = step.substringAfter('=').substringBefore(':')
        val text = step.substringAfter(':', "")
        // Windows are tried from the top down, and the first one that handles the step ends the
        // search, so a dialog wins over the activity below it.
        val done = roots.reversed().any { root ->
            if (step.startsWith("click=")) return@any clickOn(root, step.removePrefix("click="))
            // an EditText by its view id name (the one inside it, as in a SearchView) or by its hint
            val byId = app.resources.getIdentifier(label, "id", app.packageName).takeIf { it != 0 }?.let { root.findViewById<View>(it) }
            // An id may name the field or a view holding it, so the first EditText at or under it
            // is taken. Without an id, the trimmed hint must match; failing both, Compose gets the
            // text.
            val field = if (byId != null) FoundryGlanceHost.views(byId, EditText::class.java).firstOrNull()
                else FoundryGlanceHost.views(root, EditText::class.java).firstOrNull { it.hint?.toString()?.trim() == label }
            field?.setText(text)
            (field != null || Compose.type(root, label, text)).also { if (it) println("start: type $text into $label") }
        }
        // A click that no window handles falls back to a notification with that title; only when
        // that fails too is the miss printed.
        if (!done && !(step.startsWith("click=") && clickNotification(step.removePrefix("click=")))) println("start: nothing to ${if (step.startsWith("click=")) "click named ${step.removePrefix("click=")}" else "type into named $label"}")
    }

    private fun clickOn(root: View, what: String): Boolean {
        val id = app.resources.getIdentifier(what, "id", app.packageName)
        // Tries a view id name first, then a TextView showing the text, then a Compose node. An id
        // whose view is not in this root falls through to the text search.
        val target = (if (id != 0) root.findViewById<View>(id) else null) ?: find(root, what) ?: return Compose.click(root, what)
        println("start: click $what")
        // performClick runs the view's listener directly, with no touch event.
        target.performClick()
        return true
    }

    /**
     * A `tap=<x>,<y>` step: a finger down and up at that point, in dp from the top left of [root], as the system
     * sends a touch; a widget's views answer with the click PendingIntents that its RemoteViews set.
     */
    private fun tap(root: View, at: String) {
        // For example, tap=100,200 at density 3 is the point (300, 600) in px.
        val (x, y) = at.split(',').map { it.trim().toFloat() * app.resources.displayMetrics.density }
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp; whether any view took the down decides what is printed.
        val taken = root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        println(if (taken) "start: tap $at" else "start: nothing to tap at $at")
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            // Climbs to the nearest clickable ancestor, so a label inside a button clicks the
            // button; with none, the TextView itself is clicked.
            while (v != null && !v.isClickable) v = v.parent as? View
            return v ?: view
        }
        // Depth-first in child order; the first match wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
