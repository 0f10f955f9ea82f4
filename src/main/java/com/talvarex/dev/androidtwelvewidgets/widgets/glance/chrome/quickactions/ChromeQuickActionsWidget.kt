/*
 * Glance widget that shows Chrome quick actions on a tinted background and keeps its state in
 * Preferences. A refresh token read from that state keys the loading of the instance's
 * configuration from the repository, so storing a new token reloads it. Until a configuration is
 * loaded, nothing is drawn. Once loaded, the background color comes from the token and
 * configuration, and the button and icon sizes are derived from the current width. The companion
 * can redraw all instances at once or walk through them one by one.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.core.glance.getGlanceIds
import com.talvarex.dev.androidtwelvewidgets.core.glance.toId
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.base.rememberBackgroundColor
import dagger.hilt.android.EntryPointAccessors
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.WidgetStateKeys
import unnamed.defaultRefreshToken

class ChromeQuickActionsWidget : GlanceAppWidget() {

    /**
     * Required so that currentState<Preferences>() can read WidgetStateKeys.refresh.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val localContext = LocalContext.current
            val prefs = currentState<Preferences>()
            // Falls back to defaultRefreshToken() when no token has been stored yet.
            val refreshToken = prefs[WidgetStateKeys.refresh] ?: defaultRefreshToken()
            // Remembered across recompositions and starts as null, which keeps the widget empty
            // until the load below finishes.
            val config = remember { mutableStateOf<WidgetConfig?>(null) }
            // Reloads the configuration whenever the stored token changes
            LaunchedEffect(refreshToken) {
                // Without an app widget id the config stays null, and the widget renders nothing.
                val appWidgetId = id.toId(localContext, ChromeQuickActionsWidget::class.java) ?: return@LaunchedEffect
                config.value = EntryPointAccessors
                    .fromApplication(localContext, WidgetEntryPoint::class.java)
                    .widgetConfigRepository()
                    .getConfig(appWidgetId)
            }
            if (config.value == null) return@provideContent
            val backgroundColor = rememberBackgroundColor(refreshToken, config.value!!)
            val width = LocalSize.current.width
            // The width is split 60/40. At 200dp, primary gets 120dp and secondary gets 80dp. The
            // primary icon works out to 40dp, which is capped to 38dp, with padding of about
            // 12.7dp. The secondary icon is about 26.7dp, under its 36dp cap.
            val primaryWidth = width * 0.6f
            val secondaryWidth = width * 0.4f
            val primaryIconSize = (primaryWidth / 3f).coerceAtMost(38.dp)
            val primaryPadding = primaryIconSize / 3f
            val secondaryIconSize = (secondaryWidth / 3f).coerceAtMost(36.dp)
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(
                        imageProvider = ImageProvider(R.drawable.glance_background_widget),
                        colorFilter = ColorFilter.tint(ColorProvider(backgroundColor.value)),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                ChromeQuickActionsContent(primaryWidth, secondaryWidth, primaryIconSize, primaryPadding, secondaryIconSize)
            }
        }
    }

    companion object {
        /**
         * Redraws every instance through Glance's updateAll, without the per-id state update that
         * update performs.
         */
        suspend fun updateAll(context: Context) {
            ChromeQuickActionsWidget().updateAll(context)
        }

        /**
         * Updates all widgets for the class.
         *
         * @param context
         */
        suspend fun update(
            context: Context
        ) {
            context.getGlanceIds(ChromeQuickActionsWidget::class.java)
                .forEach { glanceId ->
                    // Stops at the first id that has no app widget id
                    glanceId.toId(context, ChromeQuickActionsWidget::class.java) ?: return
                    updateAppWidgetState(context, glanceId) { }
                    ChromeQuickActionsWidget().update(context, glanceId)
                }
        }
    }
}
