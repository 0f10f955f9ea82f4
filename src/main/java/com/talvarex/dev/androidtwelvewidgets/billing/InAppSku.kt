/*
 * Lists the in-app products on sale. Each entry pairs the product id the store knows the product
 * by with the string resource shown on its buy button.
 */
package com.talvarex.dev.androidtwelvewidgets.billing

import androidx.annotation.StringRes
import unnamed.StringResources

/**
 * The in-app products. label is the store's product id; messageResId the purchase button's text.
 */
enum class InAppSku(val label: String, @StringRes val messageResId: Int) {
    CalendarBasicSku("calendar_basic", StringResources.buy_calendar_widgets_pack),
    WeatherBasicSku("weather_basic", StringResources.buy_weather_widgets_pack),
    ScreentimeBasicSku("screentime_basic", StringResources.buy_screentime_widgets_pack),
    PremiumAccessSku("premium_access", StringResources.buy_premium_access)
}
