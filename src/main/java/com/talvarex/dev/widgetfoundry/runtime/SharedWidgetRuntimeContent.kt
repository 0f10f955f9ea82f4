/*
 * Renders one shared widget from its stored record, updated live through the DAO's flow.
 */
package com.talvarex.dev.widgetfoundry.runtime

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import unnamed.WidgetSettings

/**
 * Composable body for a shared widget (the Kotlin form of SharedWidgetRuntimeContent.java): it
 * observes the widget's stored record, falls back to [themeBrand] while none is stored, takes the
 * settings the producer loaded (or loads them now) and renders.
 */
@Composable
internal fun SharedWidgetRuntimeContent(
    colors: MigrationDao,
    appWidgetId: Int,
    themeBrand: RecordEntry,
    resolvedBrand: Any?,
    host: SharedWidgetRuntime,
    context: Context,
) {
    // Remembered per DAO and id so recomposition keeps one collection instead of restarting it.
    val flow = remember(colors, appWidgetId) { colors.observe(appWidgetId) }
    // themeBrand is shown before the first emission.
    val stored = flow.collectAsState(themeBrand).value
    // A later null, once no record is stored, also falls back to themeBrand.
    val brand = host.requireNonNullBrand(stored ?: themeBrand)
    // Any resolvedBrand that isn't a WidgetSettings, null included, makes the settings load here.
    val settings = resolvedBrand as? WidgetSettings ?: host.loadSettings(context)
    host.renderContent(settings, brand, GlanceModifier)
}
