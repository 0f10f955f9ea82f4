package com.talvarex.dev.androidtwelvewidgets.widgets.clock.foundry

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The foundry clock tests' host: places a widget and reads what it drew.

fun hhmm(): String = Calendar.getInstance().let { String.format("%02d:%02d", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

/** Binds one widget of [receiver] ([width] x [height] dp), runs [update] (the host's placing broadcast or the app's refresh), waits until [drawn]. */
fun place(receiver: Class<*>, id: Int, drawn: (View) -> Boolean = { descriptions(it).isNotEmpty() }, width: Int = 180, height: Int = 180, update: suspend () -> Unit): View {
    val app = RuntimeEnvironment.getApplication()
    val component = ComponentName(app, receiver)
    val info = AppWidgetProviderInfo().apply { provider = component }
    val manager = AppWidgetManager.getInstance(app)
    shadowOf(manager).addInstalledProvider(info)
    shadowOf(manager).bindAppWidgetId(id, component)
    shadowOf(manager).putWidgetInfo(id, info)
    manager.updateAppWidgetOptions(id, Bundle().apply {
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
    })
    runBlocking { update() }
    var view: View? = null
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
        view = shadowOf(manager).getViewFor(id)
        if (view != null && drawn(view!!)) return view!!
        Thread.sleep(250)
    }
    return view ?: error("no views pushed")
}

fun descriptions(view: View): List<String> =
    listOfNotNull(view.contentDescription?.toString()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) } else emptyList())

fun texts(view: View): List<String> =
    (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

fun images(view: View): List<android.graphics.Bitmap> =
    listOfNotNull(((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width > 50 }) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) } else emptyList())
