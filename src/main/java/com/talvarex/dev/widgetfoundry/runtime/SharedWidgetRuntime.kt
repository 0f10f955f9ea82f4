/*
 * Provides a Glance widget base whose provideGlance hooks are filled in by subclasses. The widget
 * id is looked up first, and the color provider and brand are built from it before composition
 * starts. Inside provideContent, prepare and then loadSettings run in a produceState coroutine.
 * Their settings reach SharedWidgetRuntimeContent with this instance as host.
 */
package com.talvarex.dev.widgetfoundry.runtime

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import androidx.glance.GlanceModifier
import unnamed.DefaultThemeResolver
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import androidx.glance.state.GlanceStateDefinition
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import unnamed.ThemeResolver
import unnamed.WidgetSettings

/**
 * Base Glance app widget; subclasses supply settings, colors, branding and the rendered content.
 */
public abstract class SharedWidgetRuntime : GlanceAppWidget() {

    public abstract fun getWidgetName(): String

    public abstract fun prepare(context: Context)

    public abstract fun loadSettings(context: Context): WidgetSettings

    public abstract fun loadState(context: Context): GlanceStateDefinition<*>?

    public abstract fun createColorProvider(context: Context): MigrationDao

    /**
     * provideGlance passes the app widget id here as size.
     */
    public abstract fun resolveBrandForSize(size: Int): RecordEntry

    public open fun defaultTheme(context: Context): ThemeResolver = DefaultThemeResolver

    /**
     * By default the brand is returned unchanged.
     */
    public open fun requireNonNullBrand(brand: RecordEntry): RecordEntry = brand

    @Composable
    public abstract fun renderContent(
        settings: WidgetSettings,
        content: RecordEntry,
        modifier: GlanceModifier,
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)

        val colors = createColorProvider(context)
        // This is computed once per provideGlance call, outside composition.
        val themeBrand = resolveBrandForSize(appWidgetId)

        provideContent {
            // The value starts as null and becomes the WidgetSettings from loadSettings. The first
            // composition therefore renders with no settings.
            val resolvedBrand by produceState<Any?>(initialValue = null) {
                // prepare always completes before loadSettings is called within the same producer
                // coroutine.
                prepare(context)
                value = loadSettings(context)
            }
            SharedWidgetRuntimeContent(
                colors = colors,
                appWidgetId = appWidgetId,
                themeBrand = themeBrand,
                resolvedBrand = resolvedBrand,
                host = this@SharedWidgetRuntime,
                context = context,
            )
        }
    }
}
