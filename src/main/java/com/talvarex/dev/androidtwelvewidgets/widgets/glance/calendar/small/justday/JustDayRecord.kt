/*
 * Fetches one just-day widget's saved configuration. It maps the Glance id to the platform app
 * widget id, then asks the config repository, reached through a Hilt entry point, for that id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.justday

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import dagger.hilt.android.EntryPointAccessors
import unnamed.CalendarSmallJustDayWidgetDataProvider
import unnamed.MigrationRecord

/** The stored configuration of the just-day widget behind [glanceId]; null while none is saved. */
suspend fun loadJustDayRecord(context: Context, glanceId: GlanceId): MigrationRecord? {
    // The repository is keyed by the integer app widget id, so the GlanceId has to be translated
    // first.
    val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
    return EntryPointAccessors.fromApplication(context, CalendarSmallJustDayWidgetDataProvider::class.java)
        .configRepository()
        .getConfig(appWidgetId)
}
