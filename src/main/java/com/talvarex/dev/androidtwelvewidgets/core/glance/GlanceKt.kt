/*
 * Maps between Glance ids and app widget ids for one widget class, creating a new
 * GlanceAppWidgetManager on each call.
 */
package com.talvarex.dev.androidtwelvewidgets.core.glance

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

suspend fun <T : GlanceAppWidget> Context.getGlanceIds(widgetClass: Class<T>): List<GlanceId> {
    val manager = GlanceAppWidgetManager(this).getGlanceIds(widgetClass)
    return manager.toList()
}

/**
 * Returns null when this id is not among the class's current Glance ids.
 */
suspend fun <T : GlanceAppWidget> GlanceId.toId(context: Context, widgetClass: Class<T>): Int? {
    val manager = GlanceAppWidgetManager(context)
    return manager.getGlanceIds(widgetClass)
        .filter { it == this }.map {
            GlanceAppWidgetManager(context).getAppWidgetId(it)
        }.singleOrNull()
}
