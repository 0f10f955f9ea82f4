/*
 * Lists the widget categories that WidgetSubType.type points to, each with a build variant and
 * product skus, and gives each its display string resource. Every category is Prod and only
 * Weather lists a sku; the rest keep the empty default.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

import androidx.annotation.StringRes
import unnamed.StringResources

/**
 * skus is the second positional argument and defaults to an empty list.
 */
enum class WidgetType(val buildVariant: WidgetBuildVariant, val skus: List<String> = emptyList()) {
    Battery(buildVariant = WidgetBuildVariant.Prod),
    Calendar(buildVariant = WidgetBuildVariant.Prod),
    Clock(buildVariant = WidgetBuildVariant.Prod),
    Controls(buildVariant = WidgetBuildVariant.Prod),
    Google(buildVariant = WidgetBuildVariant.Prod),
    Notifications(buildVariant = WidgetBuildVariant.Prod),
    /**
     * The only category with a sku; WidgetSubType marks all ten Weather subtypes Premium.
     */
    Weather(buildVariant = WidgetBuildVariant.Prod, listOf("weather_basic")),
    Music(buildVariant = WidgetBuildVariant.Prod),
    AppShortcut(buildVariant = WidgetBuildVariant.Prod),
    Contacts(buildVariant = WidgetBuildVariant.Prod),
    Screentime(buildVariant = WidgetBuildVariant.Prod),
    Photos(buildVariant = WidgetBuildVariant.Prod),
    Quotes(buildVariant = WidgetBuildVariant.Prod),
    /**
     * No WidgetSubType has GlyphToys or New as its type.
     */
    GlyphToys(buildVariant = WidgetBuildVariant.Prod),
    /**
     * The home screen's tab of recently added widgets, not a category of its own.
     */
    New(buildVariant = WidgetBuildVariant.Prod);

    /**
     * The category's name as the home screen shows it.
     */
    @get:StringRes
    val niceName: Int
        get() = when (this) {
            // No else: a new category fails to compile until it gets a string here.
            Battery -> StringResources.widget_category_battery
            Calendar -> StringResources.widget_category_calendar
            Clock -> StringResources.widget_category_clock
            Controls -> StringResources.widget_category_controls
            Google -> StringResources.widget_category_google
            Notifications -> StringResources.widget_category_notifications
            Weather -> StringResources.widget_category_weather
            Music -> StringResources.widget_category_music
            AppShortcut -> StringResources.widget_category_app_shortcuts
            Contacts -> StringResources.widget_category_contacts
            Screentime -> StringResources.widget_category_screentime
            Photos -> StringResources.widget_category_photos
            Quotes -> StringResources.widget_category_quotes
            GlyphToys -> StringResources.widget_category_glyph_toys
            New -> StringResources.widget_category_new
        }
}
