/*
 * Helpers over Glance's widget manager: listing a widget class's GlanceIds, reading a preference
 * with a fallback, and mapping a GlanceId to its app widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.core.glance

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

suspend fun <T: GlanceAppWidget> getGlanceIds(context: Context, clazz: Class<T>): List<GlanceId> =
    GlanceAppWidgetManager(context).getGlanceIds(clazz).toList()

fun <T> Preferences.getPreferenceOrDefault(key: Preferences.Key<T>, default: T): T {
    return this[key] ?: default
}

/**
 * Returns null when this GlanceId is not among clazz's ids; otherwise it returns that id's app
 * widget id.
 */
suspend fun <T: GlanceAppWidget>GlanceId.toId(context: Context, clazz: Class<T>): Int? = GlanceAppWidgetManager(context)
    .getGlanceIds(clazz)
    .filter { it == this }
    .map { GlanceAppWidgetManager(context).getAppWidgetId(it) }
    .firstOrNull()
