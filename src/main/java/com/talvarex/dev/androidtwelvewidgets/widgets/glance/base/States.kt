/*
 * Exposes a widget's color scheme as Compose state, showing a fallback scheme first and then one
 * built from the config's palette.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.glance.LocalContext
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord

@Composable
fun produceColorScheme(
    key: Long,
    widgetConfig: MigrationRecord,
): State<ColorScheme> {
    val context = LocalContext.current
    // The producer reruns whenever key or widgetConfig changes, and the previous scheme stays
    // shown until it finishes.
    return produceState(
        initialValue = ColorScheme.fallback(context),
        key1 = key,
        key2 = widgetConfig
    ) {
        value = widgetConfig.palette.toColorScheme(
            context,
        )
    }
}
