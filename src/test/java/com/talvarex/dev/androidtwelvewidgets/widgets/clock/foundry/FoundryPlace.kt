/*
 * Shared Robolectric helpers for the foundry clock tests. A widget id is bound to a receiver in
 * the shadow AppWidgetManager and an update is triggered. The views the shadow manager last
 * received for that id are then polled until a check on them passes, with the tree walkers reading
 * descriptions, texts and wide bitmaps. registerFoundryReceivers must run before placing and
 * resetFoundry after each test, because the repository factory and WorkManager keep process-wide
 * singletons. Polls alternate advancing the main looper with real sleeps, giving work on other
 * threads time to finish.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.glow.FoundryGlowAnalogClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.foundry.dotmatrixdayprogress.FoundryDigitalClockReceiver
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.foundry.pixel.FoundryPixelAnalogClockReceiver
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetFoundryRepositoryFactory

// The foundry clock tests' host: places a widget and reads what it drew.

fun hhmm(): String = Calendar.getInstance().let { String.format("%02d:%02d", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

/** Binds one widget of [receiver] ([width] x [height] dp), runs [update] (the host's placing broadcast or the app's refresh), waits until [drawn]. */
fun place(receiver: Class<*>, id: Int, drawn: (View) -> Boolean = { descriptions(it).isNotEmpty() }, width: Int = 180, height: Int = 180, update: suspend () -> Unit): View {
    val app = RuntimeEnvironment.getApplication()
    val component = ComponentName(app, receiver)
    val info = AppWidgetProviderInfo().apply { provider = component }
    val manager = AppWidgetManager.getInstance(app)
    // Installing the provider and binding id to it lets getViewFor(id) below return what the
    // receiver pushes for that id.
    shadowOf(manager).addInstalledProvider(info)
    shadowOf(manager).bindAppWidgetId(id, component)
    shadowOf(manager).putWidgetInfo(id, info)
    // Min and max are equal, so whichever bound the receiver reads gives the same size, 180 x 180
    // dp by default.
    manager.updateAppWidgetOptions(id, Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
    })
    runBlocking { update() }
    var view: View? = null
    // At most 60 rounds of 250 ms looper time plus a 250 ms sleep, about 15 s of real time;
    // returns at the first round whose views pass drawn.
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        view = shadowOf(manager).getViewFor(id)
        if (view != null && drawn(view!!)) return view!!
        Thread.sleep(250)
    }
    // After the rounds run out, the last views are returned even if drawn never accepted them;
    // only a widget that never pushed any views ends in an error.
    return view ?: error("no views pushed")
}

/**
 * Content descriptions of view and its descendants in depth-first pre-order; views without one add
 * nothing, so an undrawn tree gives an empty list.
 */
fun descriptions(view: View): List<String> =
    listOfNotNull(view.contentDescription?.toString()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) } else emptyList())

fun texts(view: View): List<String> =
    (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

/**
 * Keeps only BitmapDrawable bitmaps wider than 50 px, so a 40 px image is left out and
 * redHandOnFace's singleOrNull sees the wide ones only.
 */
fun images(view: View): List<android.graphics.Bitmap> =
    listOfNotNull(((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width > 50 }) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) } else emptyList())

/** The foundry receivers and Glance's callback receiver, where the manifest does not name them yet, and WorkManager (each test's @Before). */
fun registerFoundryReceivers() {
    val app = RuntimeEnvironment.getApplication()
    // Each receiver is registered at runtime only when the package manager resolves no receiver of
    // that class name, so one already in the manifest is not added twice.
    listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver(), FoundryGlowAnalogClockReceiver(), FoundryDigitalClockReceiver(), FoundryPixelAnalogClockReceiver())
        .filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
        .forEach { app.registerReceiver(it, IntentFilter(), Context.RECEIVER_NOT_EXPORTED) }
    // initialize fails on a second call in the same process, which is why resetFoundry clears
    // WorkManager's static instance afterwards.
    WorkManager.initialize(app, Configuration.Builder().build())
}

/** Forgets the foundry repositories and WorkManager (each test's @After). */
fun resetFoundry() {
    WidgetFoundryRepositoryFactory.configurationRepository = null
    WidgetFoundryRepositoryFactory.widgetFoundryRepository = null
    // Waits on the cancel operation's future, then lets the main looper run for a second so the
    // callbacks it queued have run before the instance is cleared.
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    // Clears the private static default instance by reflection, together with the delegate below,
    // so the next test's WorkManager.initialize starts from none.
    androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
}

/** Places a widget of [receiver] through its configure screen [screen]: the launcher's first update, then red as the primary colour and Add. Gives the widget id. */
fun configureInRed(receiver: Class<out AppWidgetProvider>, screen: Class<out BaseComposeConfigurationActivity>): Int {
    val app = RuntimeEnvironment.getApplication()
    val manager = AppWidgetManager.getInstance(app)
    // The block runs on the opened screen before Add: it sends the placed widget's first update,
    // waits for its views, then sets the colour.
    val added = ConfigureHost.add(receiver, screen) { opened ->
        // The launcher's first update of the placed widget, drawn before the screen's Add
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, receiver))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(opened.appWidgetId)), "start.permission.ONLY_THE_COMPONENT")
        var waited = 0
        while (shadowOf(manager).getViewFor(opened.appWidgetId) == null && waited++ < 60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            Thread.sleep(250)
        }
        // The colour is set through the view model's state, not the picker UI; "#FFFF0000" is the
        // same opaque red as the Int 0xFFFF0000 that the glow test expects.
        opened.viewModel.updateWidgetConfig(opened.viewModel.widgetConfigState.value.copy(userDefinedPrimaryColor = "#FFFF0000"))
    }
    return (added.activity as BaseComposeConfigurationActivity).appWidgetId
}

/** Waits until widget [id]'s face shows a red hand. */
fun redHandOnFace(id: Int): Boolean {
    val manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
    var waited = 0
    while (waited++ < 40) {
        val face = shadowOf(manager).getViewFor(id)?.let { images(it).singleOrNull() }
        // A pixel counts as red when red is above 200 and green and blue are below 60: 0xFFE02010
        // (224, 32, 16) matches, 0xFFC83232 (200, 50, 50) does not; the scan stops at the first
        // match.
        if (face != null && (0 until face.width).any { x -> (0 until face.height).any { y -> face.getPixel(x, y).let { android.graphics.Color.red(it) > 200 && android.graphics.Color.green(it) < 60 && android.graphics.Color.blue(it) < 60 } } }) return true
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        Thread.sleep(250)
    }
    return false
}
