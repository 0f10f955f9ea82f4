package com.talvarex.dev.androidtwelvewidgets.enums

import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.WeatherWideDailyWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidget

/**
 * Each subtype fixes its category and price; isPremium is derived from price only.
 */
enum class WidgetSubType(
    val type: WidgetType,
    val price: WidgetPrice
) {
    CalendarSmallToday(
        type = WidgetType.Calendar,
        price = WidgetPrice.Free
    ),
    PetalsAnalogClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free
    ),
    CircleAnalogClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free
    ),
    HorizontalDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free,
    ),
    VerticalDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free,
    ),
    /**
     * The name keeps its spelling as written; renaming changes name() and valueOf() strings.
     */
    WideBLockDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free,
    ),
    BluetoothToggle(
        type = WidgetType.Controls,
        price = WidgetPrice.Free
    ),
    WifiToggle(
        type = WidgetType.Controls,
        price = WidgetPrice.Free
    ),
    GoogleSearchBar(
        type = WidgetType.Google,
        price = WidgetPrice.Free
    ),
    Notifications(
        type = WidgetType.Notifications,
        price = WidgetPrice.Free
    ),
    /**
     * The weather subtypes are the only Premium entries, and their type is the one carrying a SKU.
     */
    SmallDiagonalWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    SmallSquareWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    SmallHorizontalWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    WideDailyWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    WideDailyAndHourlyWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    SmallBasicBattery(
        type = WidgetType.Battery,
        price = WidgetPrice.Free
    ),
    SmallMusicWidget(
        type = WidgetType.Music,
        price = WidgetPrice.Free
    ),
    AppShortcut(
        type = WidgetType.AppShortcut,
        price = WidgetPrice.Free
    );

    /**
     * True only for Premium, so every other WidgetPrice counts as not premium.
     */
    val isPremium: Boolean
        get() = price == WidgetPrice.Premium

    /**
     * The when is an expression over every constant, so a new subtype without a widget class here
     * fails to compile.
     */
    fun getWidgetClass() = when (this) {
        PetalsAnalogClock -> PetalsAnalogClockWidget::class
        CircleAnalogClock -> CircleAnalogClockWidget::class
        HorizontalDigitalClock -> HorizontalDigitalClockWidget::class
        VerticalDigitalClock -> VerticalDigitalClockWidget::class
        WideBLockDigitalClock -> WideBlocksClockWidget::class
        BluetoothToggle -> BluetoothToggleWidget::class
        WifiToggle -> WiFiToggleWidget::class
        GoogleSearchBar -> GoogleSearchBarWidget::class
        Notifications -> NotificationWidget::class
        SmallDiagonalWeather -> WeatherSmallDiagonalWidget::class
        SmallSquareWeather -> WeatherSmallSquareWidget::class
        SmallHorizontalWeather -> WeatherSmallHorizontalWidget::class
        WideDailyWeather -> WeatherWideDailyWidget::class
        WideDailyAndHourlyWeather -> WeatherWideDailyAndHourlyWidget::class
        SmallBasicBattery -> SmallBasicBatteryWidget::class
        SmallMusicWidget -> MusicSmallWidget::class
        CalendarSmallToday -> CalendarSmallTodayWidget::class
        AppShortcut -> AppShortcutWidget::class
    }
}
