package com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.state.PreferencesGlanceStateDefinition

class ChromeQuickActionsWidget : GlanceAppWidget() {

    companion object {
        /**
         * A fresh instance is enough, because Glance finds the placed widgets by this class, not
         * by instance.
         */
        suspend fun updateAll(context: Context) {
            ChromeQuickActionsWidget().updateAll(context)
        }
    }

    /**
     * Each placed widget keeps its own Preferences state, keyed by its GlanceId.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            ChromeQuickActionsContent(id)
        }
    }
}
