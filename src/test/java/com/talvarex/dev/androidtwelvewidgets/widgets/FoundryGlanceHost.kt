/*
 * Tests call start, then bind and update for each widget, await for the views, and stop at the
 * end. start makes Glance's action receiver and the given receivers reachable and initialises
 * WorkManager. update sends the host's broadcast to one component, and await polls the shadow
 * AppWidgetManager until a predicate holds. views, descriptions and texts walk the returned tree,
 * and stop clears the shared state so the next test can initialise WorkManager again.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetFoundryRepositoryFactory

/** A launcher host for the foundry Glance widgets: places one, delivers the host's update broadcast, reads what Glance pushed. */
object FoundryGlanceHost {
    /**
     * Read on each access because Robolectric gives each test its own Application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** WorkManager for Glance's sessions; [receivers] registered where the manifest does not name them. */
    fun start(vararg receivers: GlanceAppWidgetReceiver) {
        (listOf(androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver()) + receivers)
            .filter { app.packageManager.queryBroadcastReceivers(Intent().setClassName(app, it.javaClass.name), 0).isEmpty() }
            .forEach { app.registerReceiver(it, IntentFilter(), Context.RECEIVER_NOT_EXPORTED) }
        // WorkManager.initialize throws if a default instance already exists, which is why stop
        // clears it.
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    fun stop() {
        // The static repository would otherwise carry one test's configuration into the next.
        WidgetFoundryRepositoryFactory.configurationRepository = null
        // Blocks on the cancel's Operation so no queued work is still pending when the instance is
        // dropped.
        WorkManager.getInstance(app).cancelAllWork().result.get()
        // One second of looper time lets callbacks from the cancelled work drain before
        // WorkManager is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The default instance lives in a private static field; clearing it by reflection lets the
        // next start call initialize again.
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    /** Binds widget [id] of [receiver] (4 x 2 cells). */
    fun bind(receiver: Class<*>, id: Int) {
        val component = ComponentName(app, receiver)
        val info = AppWidgetProviderInfo().apply { provider = component }
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, info)
        // Min and max are both 250 x 110 dp, so the widget reports a single size.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 110)
        })
    }

    /** The host's APPWIDGET_UPDATE for widget [id] of [receiver]. */
    fun update(receiver: Class<*>, id: Int) {
        // The component makes the update explicit, as a launcher's is, and EXTRA_APPWIDGET_IDS
        // carries just this id.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, receiver))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)), "start.permission.ONLY_THE_COMPONENT")
    }

    /** Waits (up to 15 s) until the views pushed for [id] satisfy [drawn]. */
    fun await(id: Int, drawn: (View) -> Boolean): View {
        val manager = AppWidgetManager.getInstance(app)
        var view: View? = null
        // 60 rounds of 250 ms looper time and a 250 ms sleep give the 15 s bound.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
            view = shadowOf(manager).getViewFor(id)
            if (view != null && drawn(view!!)) return view!!
            Thread.sleep(250)
        }
        // Fails only when nothing was pushed; a view that never satisfied drawn is still returned
        // for the test's asserts.
        return view ?: error("no views pushed")
    }

    /**
     * Depth-first with the parent first: the view itself when it is a T, then each child's matches
     * in child order.
     */
    fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    /**
     * Views without a content description are skipped rather than returned as empty strings.
     */
    fun descriptions(view: View): List<String> = views(view, View::class.java).mapNotNull { it.contentDescription?.toString() }

    fun texts(view: View): List<String> = views(view, TextView::class.java).map { it.text.toString() }
}
