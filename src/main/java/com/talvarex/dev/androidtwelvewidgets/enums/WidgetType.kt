package com.talvarex.dev.androidtwelvewidgets.enums

/**
 * skus defaults to empty, so categories without a SKU need no argument.
 */
enum class WidgetType(val buildVariant: WidgetBuildVariant, val skus: List<String> = emptyList()) {
    Battery(buildVariant = WidgetBuildVariant.Prod),
    Calendar(buildVariant = WidgetBuildVariant.Prod),
    Clock(buildVariant = WidgetBuildVariant.Prod),
    Controls(buildVariant = WidgetBuildVariant.Prod),
    Google(buildVariant = WidgetBuildVariant.Prod),
    Notifications(buildVariant = WidgetBuildVariant.Prod),
    /**
     * Weather is the only type that lists a SKU.
     */
    Weather(buildVariant = WidgetBuildVariant.Prod, listOf("weather_basic")),
    Music(buildVariant = WidgetBuildVariant.Prod),
    AppShortcut(buildVariant = WidgetBuildVariant.Prod);
}
