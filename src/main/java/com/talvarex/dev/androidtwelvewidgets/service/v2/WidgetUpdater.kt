/*
 * Triggers a redraw of all of this app's placed widgets. It can be used as an injected instance
 * bound to the application context, or through the static update from any context. It walks the
 * installed providers, keeps the ones from this package, and sends each an update broadcast with
 * its ids.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Redraws every placed widget of the app: each provider with placed widgets gets the
 * APPWIDGET_UPDATE broadcast with their ids, as the system sends it, so its onUpdate runs.
 */
class WidgetUpdater @Inject constructor(@ApplicationContext private val context: Context) {

    fun updateWidgets() = update(context)

    companion object {
        @JvmStatic
        fun update(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            manager.installedProviders
                .filter { it.provider.packageName == context.packageName }
                .forEach { info ->
                    val ids = manager.getAppWidgetIds(info.provider)
                    // Providers with no placed widgets are skipped, so no broadcast carries an
                    // empty id array.
                    if (ids.isNotEmpty()) {
                        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(info.provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                        context.sendBroadcast(intent)
                    }
                }
        }
    }
}
