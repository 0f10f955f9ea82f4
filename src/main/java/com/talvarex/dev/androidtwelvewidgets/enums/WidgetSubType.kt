/*
 * Catalogues all 40 widget subtypes, each with a WidgetType category and a price, and ties each to
 * its AppWidgetProvider class, its configure activity, a preview size and a builder for a sample
 * RemoteViews. widgetClass, widgetConfigureClass and getRemoteViews are when expressions with no
 * else, so a new constant does not compile until it has a branch in all three. isNew and
 * previewSize end in else, so a new constant silently gets false and DEFAULT there. getRemoteViews
 * reads previewSize, makes one fresh config and the fallback colours, and passes them with sample
 * data to the subtype's builder; updateRemoteView adds styling for WifiToggle alone.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

import android.app.Activity
import android.appwidget.AppWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.ios.square.IosSquareBatteryWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.CalendarBigWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotoWidgetProvider
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.PhotosWidgetConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidgetActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar.WeatherCalendarWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar.WeatherCalendarWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.details.WeatherSmallDetailsWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.WeatherSmallForecastWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.WeatherSmallForecastWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.WeatherSmallLocationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.WeatherSmallLocationWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.WeatherWideDailyWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidgetConfigureActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.WeatherWideNowWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.now.WeatherWideNowWidgetConfigureActivity
import kotlin.reflect.KClass
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.MockLocation
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.progress.BatteryProgressWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.info.BatterySmallInfoWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.days.AgendaDaysWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.agenda.header.AgendaHeaderWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.CalendarWideDayEventsWidgetCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.CalendarWideTimelineWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsClockRenderer
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.just_digits.JustDigitsWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.rectangle.basic.RectangleBasicDigitalClockWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WidgetUpdater as WideBlocksWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetHelper
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetRenderer
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.styleView
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.extended.GoogleExtendedSearchBarWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.quotes.QuotesWidgetHelper
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.getMockAppUsageInfoData
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalRenderer
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.forecast.WeatherSmallForecastCompanion
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.WeatherSmallHorizontalWidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.location.createViews
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.WeatherWideDailyAndHourlyWidgetUpdater
import unnamed.BatteryDefaults
import unnamed.BatteryUtils
import unnamed.CalendarEventUtil
import unnamed.DataSuccess
import unnamed.PreviewSize
import unnamed.SampleWeatherData
import unnamed.loadColors
import unnamed.newWidgetConfig
import unnamed.resolve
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
 * Declaration order sets the ordinals and the order values() returns; type places the subtype in a
 * category, and price alone drives isPremium.
 */
enum class WidgetSubType(
    val type: WidgetType,
    val price: WidgetPrice
) {
    /**
     * Calendar has six subtypes: this one, AgendaDays and AgendaHeader are Free, while
     * CalendarWideDayEvents, CalendarWideTimeline and CalendarBig are Premium.
     */
    CalendarSmallToday(
        type = WidgetType.Calendar,
        price = WidgetPrice.Free
    ),
    CalendarWideDayEvents(
        type = WidgetType.Calendar,
        price = WidgetPrice.Premium
    ),
    CalendarWideTimeline(
        type = WidgetType.Calendar,
        price = WidgetPrice.Premium
    ),
    CalendarBig(
        type = WidgetType.Calendar,
        price = WidgetPrice.Premium
    ),
    AgendaDays(
        type = WidgetType.Calendar,
        price = WidgetPrice.Free
    ),
    AgendaHeader(
        type = WidgetType.Calendar,
        price = WidgetPrice.Free
    ),
    /**
     * All seven Clock subtypes, from here through JustDigitsDigitalClock, are Free.
     */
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
     * The constant is spelled WideBLock while its provider, configure activity and updater are
     * named WideBlocks; only the when branches below tie them together, not the names.
     */
    WideBLockDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free,
    ),
    RectangleBasicDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free
    ),
    JustDigitsDigitalClock(
        type = WidgetType.Clock,
        price = WidgetPrice.Free
    ),
    /**
     * Controls holds two Free subtypes; WifiToggle is the only subtype that updateRemoteView
     * styles.
     */
    BluetoothToggle(
        type = WidgetType.Controls,
        price = WidgetPrice.Free
    ),
    WifiToggle(
        type = WidgetType.Controls,
        price = WidgetPrice.Free
    ),
    /**
     * Both Google subtypes are Free.
     */
    GoogleSearchBar(
        type = WidgetType.Google,
        price = WidgetPrice.Free
    ),
    GoogleExtendedSearchBar(
        type = WidgetType.Google,
        price = WidgetPrice.Free
    ),
    /**
     * Contacts and Notifications each have a single Free subtype.
     */
    ContactsSingle(
        type = WidgetType.Contacts,
        price = WidgetPrice.Free
    ),
    Notifications(
        type = WidgetType.Notifications,
        price = WidgetPrice.Free
    ),
    /**
     * Weather holds ten subtypes, from here through WeatherWideNow, and every one is Premium; all
     * ten getRemoteViews branches share the same sample weather.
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
    SmallLocationWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    SmallDetailsWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    /**
     * Despite its name this subtype is in the Weather category, not Calendar, so it is Premium and
     * is one of the ten weather previews.
     */
    CalendarWeather(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    SmallForecastWeather(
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
    WeatherWideNow(
        type = WidgetType.Weather,
        price = WidgetPrice.Premium
    ),
    /**
     * The four Battery subtypes are Free; their previews take battery data from batteryData.
     */
    BatteryProgress(
        type = WidgetType.Battery,
        price = WidgetPrice.Free
    ),
    SmallBasicBattery(
        type = WidgetType.Battery,
        price = WidgetPrice.Free
    ),
    SmallInfoBattery(
        type = WidgetType.Battery,
        price = WidgetPrice.Free
    ),
    IosSquareBattery(
        type = WidgetType.Battery,
        price = WidgetPrice.Free
    ),
    /**
     * Both Music subtypes are Free; their previews pass null after the colours where data would
     * go.
     */
    SmallMusicWidget(
        type = WidgetType.Music,
        price = WidgetPrice.Free
    ),
    WideMusicWidget(
        type = WidgetType.Music,
        price = WidgetPrice.Free
    ),
    /**
     * AppShortcut is a category of its own with one Free subtype.
     */
    AppShortcut(
        type = WidgetType.AppShortcut,
        price = WidgetPrice.Free
    ),
    /**
     * Both Screentime subtypes are Premium, are counted by isNew and preview at SMALL size.
     */
    SmallScreentime(
        type = WidgetType.Screentime,
        price = WidgetPrice.Premium
    ),
    TopScreentime(
        type = WidgetType.Screentime,
        price = WidgetPrice.Premium
    ),
    /**
     * Photos and Quotes are Free and both counted by isNew; the semicolon after Quotes ends the
     * constants and must stay before the members.
     */
    Photos(
        type = WidgetType.Photos,
        price = WidgetPrice.Free
    ),
    Quotes(
        type = WidgetType.Quotes,
        price = WidgetPrice.Free
    );

    /**
     * True for 15 of the 40 subtypes: the three Premium calendar ones, all ten Weather and both
     * Screentime; all the others are Free.
     */
    val isPremium: Boolean
        get() = price == WidgetPrice.Premium

    /**
     * No else branch: each of the 40 constants has its own line here, in an order unlike the
     * declaration, and a new constant breaks the build until it is mapped.
     */
    val widgetClass: KClass<out AppWidgetProvider> get() = when (this) {
        PetalsAnalogClock -> PetalsAnalogClockWidget::class
        CircleAnalogClock -> CircleAnalogClockWidget::class
        HorizontalDigitalClock -> HorizontalDigitalClockWidget::class
        VerticalDigitalClock -> VerticalDigitalClockWidget::class
        // The WideBLock constant maps to the WideBlocks-named provider.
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
        CalendarWideDayEvents -> CalendarWideDayEventsWidget::class
        CalendarWideTimeline -> CalendarWideTimelineWidget::class
        CalendarBig -> CalendarBigWidget::class
        AgendaDays -> AgendaDaysWidget::class
        AgendaHeader -> AgendaHeaderWidget::class
        RectangleBasicDigitalClock -> RectangleBasicDigitalClockWidget::class
        JustDigitsDigitalClock -> JustDigitsDigitalClockWidget::class
        GoogleExtendedSearchBar -> GoogleExtendedSearchBarWidget::class
        ContactsSingle -> ContactsSingleWidget::class
        SmallLocationWeather -> WeatherSmallLocationWidget::class
        SmallDetailsWeather -> WeatherSmallDetailsWidget::class
        CalendarWeather -> WeatherCalendarWidget::class
        SmallForecastWeather -> WeatherSmallForecastWidget::class
        WeatherWideNow -> WeatherWideNowWidget::class
        BatteryProgress -> BatteryProgressWidget::class
        SmallInfoBattery -> BatterySmallInfoWidget::class
        IosSquareBattery -> IosSquareBatteryWidget::class
        WideMusicWidget -> MusicWideWidget::class
        SmallScreentime -> ScreentimeSmallWidget::class
        TopScreentime -> ScreentimeTopWidget::class
        // Photos is the only subtype whose provider class ends in Provider rather than Widget, so
        // a search for the Widget suffix misses it.
        Photos -> PhotoWidgetProvider::class
        Quotes -> QuotesWidget::class
    }

    /**
     * The activity that configures a placed widget of this subtype.
     */
    val widgetConfigureClass: KClass<out Activity> get() = when (this) {
        // Branches here follow the declaration order; as in widgetClass there is no else, so each
        // new constant needs its activity here.
        CalendarSmallToday -> CalendarSmallTodayWidgetConfigureActivity::class
        CalendarWideDayEvents -> CalendarWideDayEventsWidgetConfigureActivity::class
        CalendarWideTimeline -> CalendarWideTimelineWidgetConfigureActivity::class
        CalendarBig -> CalendarBigWidgetConfigureActivity::class
        AgendaDays -> AgendaDaysWidgetConfigureActivity::class
        AgendaHeader -> AgendaHeaderWidgetConfigureActivity::class
        PetalsAnalogClock -> PetalsAnalogClockWidgetConfigureActivity::class
        CircleAnalogClock -> CircleAnalogClockWidgetConfigureActivity::class
        HorizontalDigitalClock -> HorizontalDigitalClockWidgetConfigureActivity::class
        VerticalDigitalClock -> VerticalDigitalClockWidgetConfigureActivity::class
        // The WideBLock constant again maps to a WideBlocks-named class.
        WideBLockDigitalClock -> WideBlocksClockWidgetConfigureActivity::class
        RectangleBasicDigitalClock -> RectangleBasicDigitalClockWidgetConfigureActivity::class
        JustDigitsDigitalClock -> JustDigitsDigitalClockWidgetConfigureActivity::class
        BluetoothToggle -> BluetoothToggleWidgetConfigureActivity::class
        WifiToggle -> WiFiToggleWidgetConfigureActivity::class
        GoogleSearchBar -> GoogleSearchBarWidgetConfigureActivity::class
        GoogleExtendedSearchBar -> GoogleExtendedSearchBarWidgetConfigureActivity::class
        ContactsSingle -> ContactsSingleWidgetConfigureActivity::class
        Notifications -> NotificationWidgetConfigureActivity::class
        SmallDiagonalWeather -> WeatherSmallDiagonalWidgetConfigureActivity::class
        SmallSquareWeather -> WeatherSmallSquareWidgetConfigureActivity::class
        SmallHorizontalWeather -> WeatherSmallHorizontalWidgetConfigureActivity::class
        SmallLocationWeather -> WeatherSmallLocationWidgetConfigureActivity::class
        SmallDetailsWeather -> WeatherSmallDetailsWidgetConfigureActivity::class
        CalendarWeather -> WeatherCalendarWidgetConfigureActivity::class
        SmallForecastWeather -> WeatherSmallForecastWidgetConfigureActivity::class
        WideDailyWeather -> WeatherWideDailyWidgetConfigureActivity::class
        WideDailyAndHourlyWeather -> WeatherWideDailyAndHourlyWidgetConfigureActivity::class
        WeatherWideNow -> WeatherWideNowWidgetConfigureActivity::class
        BatteryProgress -> BatteryProgressWidgetConfigureActivity::class
        SmallBasicBattery -> SmallBasicBatteryWidgetConfigureActivity::class
        SmallInfoBattery -> BatterySmallInfoWidgetConfigureActivity::class
        IosSquareBattery -> IosSquareBatteryWidgetConfigureActivity::class
        SmallMusicWidget -> MusicSmallWidgetConfigureActivity::class
        WideMusicWidget -> MusicWideWidgetConfigureActivity::class
        AppShortcut -> AppShortcutWidgetConfigureActivity::class
        SmallScreentime -> ScreentimeSmallWidgetConfigureActivity::class
        TopScreentime -> ScreentimeTopWidgetConfigureActivity::class
        // Photos and Quotes break the WidgetConfigureActivity naming
        // (PhotosWidgetConfigurationActivity, QuotesWidgetActivity), so a search by that suffix
        // misses both.
        Photos -> PhotosWidgetConfigurationActivity::class
        Quotes -> QuotesWidgetActivity::class
    }

    /**
     * The subtypes added last (after AppShortcut), which the home screen's new-widgets list shows.
     */
    fun isNew(): Boolean = when (this) {
        // Only these four give true; the else gives false for the other 36, so a newly added
        // constant is not counted until it is listed here.
        SmallScreentime, TopScreentime, Photos, Quotes -> true
        else -> false
    }

    /** The size that its configure screen previews it at (the gallery's card shows it so). */
    val previewSize: PreviewSize get() = when (this) {
        // Four subtypes preview SMALL, the five on the next line LARGE and IosSquareBattery
        // SQUARE; the other 30 fall to DEFAULT, so SmallInfoBattery is DEFAULT while
        // SmallBasicBattery is SMALL.
        SmallLocationWeather, SmallBasicBattery, SmallScreentime, TopScreentime -> PreviewSize.SMALL
        AgendaDays, SmallForecastWeather, WideDailyWeather, WeatherWideNow, WideMusicWidget -> PreviewSize.LARGE
        IosSquareBattery -> PreviewSize.SQUARE
        else -> PreviewSize.DEFAULT
    }

    /**
     * The gallery's preview: the views that its configure screen previews, from the same builder
     * and sample data, for a new widget's config in the fallback colours (the analog clocks and the
     * photo, which their screens draw in Compose, through their widget's own builder).
     */
    suspend fun getRemoteViews(context: Context): RemoteViews {
        // A gallery preview belongs to no placed widget, so newWidgetConfig and every builder that
        // takes an id get AppWidgetManager's invalid id.
        val id = AppWidgetManager.INVALID_APPWIDGET_ID
        // This one config is shared by whichever branch runs; updateRemoteView calls
        // newWidgetConfig again rather than receiving it.
        val config = newWidgetConfig(id)
        // Most builders take this scheme; Notifications and Quotes instead get
        // config.loadColors(context) and config.resolve(context), and Photos gets no colours.
        val colors = ColorScheme.fallback(context)
        // Read once, so the builder gets the subtype's previewSize; every branch but Photos passes
        // it on.
        val size = previewSize
        // All ten Weather branches share this sample; seven also get MockLocation, named "My
        // location", while SmallDiagonalWeather, SmallHorizontalWeather and CalendarWeather get no
        // location.
        val weather = SampleWeatherData.sampleWeather
        // No else: the when yields the RemoteViews directly, so a new constant needs a builder
        // here before it compiles.
        return when (this) {
            // A new updater object is built for each call; this branch and CalendarWideDayEvents
            // pass CalendarEventUtil.sampleEvents after id, config, colours and size.
            CalendarSmallToday -> CalendarSmallTodayWidgetUpdater().createRemoteViews(context, id, config, colors, size, CalendarEventUtil.sampleEvents)
            CalendarWideDayEvents -> CalendarWideDayEventsWidgetCompanion.createRemoteViews(context, id, config, colors, size, CalendarEventUtil.sampleEvents)
            // Unlike the two calendar branches above, this one passes an empty list where they
            // pass the sample events.
            CalendarWideTimeline -> CalendarWideTimelineWidgetUpdater.createRemoteViews(context, id, config, colors, size, emptyList())
            // CalendarBig's builder takes no event list at all.
            CalendarBig -> CalendarBigWidget.createRemoteViews(context, id, config, colors, size)
            // The agenda builders take size before config, unlike the calendar builders above,
            // which take id and config first.
            AgendaDays -> AgendaDaysWidgetCompanion.createRemoteViews(context, size, config, colors)
            AgendaHeader -> AgendaHeaderWidgetCompanion.createHeaderViews(context, size, config, colors)
            // From here through RectangleBasicDigitalClock every clock builder takes context,
            // size, config and colours, in that order.
            PetalsAnalogClock -> PetalsClockRenderer.buildRemoteViews(context, size, config, colors)
            CircleAnalogClock -> CircleAnalogClockUpdater.buildRemoteViews(context, size, config, colors)
            HorizontalDigitalClock -> HorizontalDigitalClockWidget.buildWidgetViews(context, size, config, colors)
            // VerticalDigitalClock, GoogleSearchBar and SmallScreentime reach their builders
            // through an updater member of their widget class.
            VerticalDigitalClock -> VerticalDigitalClockWidget.updater.buildRemoteViews(context, size, config, colors)
            WideBLockDigitalClock -> WideBlocksWidgetUpdater.buildViews(context, size, config, colors)
            RectangleBasicDigitalClock -> RectangleBasicDigitalClockWidgetUpdater.createRemoteViews(context, size, config, colors)
            // JustDigitsDigitalClock here and GoogleExtendedSearchBar below take no config, only
            // context, size and colours.
            JustDigitsDigitalClock -> JustDigitsWidgetUpdater.createViews(context, size, colors)
            BluetoothToggle -> BluetoothToggleWidget.buildViews(context, size, config, colors)
            // The only branch that passes Wi-Fi state, from getWifiStateInfo(context) at the time
            // of the call; updateRemoteView adds this subtype's extra styling.
            WifiToggle -> WiFiToggleWidgetRenderer.buildRemoteViews(context, size, config, colors, getWifiStateInfo(context))
            GoogleSearchBar -> GoogleSearchBarWidget.updater.buildViews(context, size, config, colors)
            GoogleExtendedSearchBar -> GoogleExtendedSearchBarWidgetUpdater.buildRemoteViews(context, size, colors)
            // A new helper object is built for each call; isPreview = true is passed by name here
            // and for AppShortcut below.
            ContactsSingle -> ContactsSingleWidgetHelper().createRemoteViews(context, size, config, colors, isPreview = true)
            // Passes config.loadColors(context) instead of the fallback colours, then a null and a
            // true given by position, whose meaning is set by createRemoteViews.
            Notifications -> NotificationWidgetUpdater.createRemoteViews(context, size, config, config.loadColors(context), null, true)
            SmallDiagonalWeather -> WeatherSmallDiagonalRenderer.createViews(context, size, config, colors, weather)
            SmallSquareWeather -> WeatherSmallSquareWidget.buildViews(context, size, config, colors, weather, MockLocation)
            SmallHorizontalWeather -> WeatherSmallHorizontalWidgetUpdater.buildRemoteViews(context, size, config, colors, weather)
            SmallLocationWeather -> WeatherSmallLocationWidget.createViews(context, size, config, colors, weather, MockLocation)
            SmallDetailsWeather -> WeatherSmallDetailsWidget.INSTANCE.createWeatherViews(context, size, config, colors, weather, MockLocation)
            CalendarWeather -> WeatherCalendarWidget.buildRemoteViews(context, size, config, colors, weather)
            SmallForecastWeather -> WeatherSmallForecastCompanion.createViews(context, size, config, colors, weather, MockLocation)
            // This builder's name is getRemoteViews, the same as this method, but it belongs to
            // WeatherWideDailyWidget.
            WideDailyWeather -> WeatherWideDailyWidget.getRemoteViews(context, size, config, colors, weather, MockLocation)
            WideDailyAndHourlyWeather -> WeatherWideDailyAndHourlyWidgetUpdater.buildRemoteViews(context, size, config, colors, weather, MockLocation)
            WeatherWideNow -> WeatherWideNowWidget.buildRemoteViews(context, size, config, colors, weather, MockLocation)
            // The four battery builders take colours, config, size and context in that order, then
            // the data from batteryData, which is read anew on each call.
            BatteryProgress -> BatteryProgressWidgetUpdater.buildRemoteViews(colors, config, size, context, batteryData(context))
            SmallBasicBattery -> SmallBasicBatteryWidget.buildRemoteViews(colors, config, size, context, batteryData(context))
            SmallInfoBattery -> BatterySmallInfoWidgetUpdater.buildRemoteViews(colors, config, size, context, batteryData(context))
            IosSquareBattery -> IosSquareBatteryWidget.buildViews(colors, config, size, context, batteryData(context))
            // Both music builders get null for the arguments after colours: one null here, two for
            // WideMusicWidget.
            SmallMusicWidget -> MusicSmallWidgetUpdater.createRemoteViews(context, size, config, colors, null)
            WideMusicWidget -> MusicWideWidgetUpdater.createRemoteViews(context, size, config, colors, null, null)
            AppShortcut -> AppShortcutWidget.createRemoteViews(context, size, config, colors, isPreview = true)
            // Besides the calendar branches, the only one to get the id; the total is the sum of
            // durationMs over the mock usage list, so entries of 60 000 and 30 000 ms give 90 000.
            SmallScreentime -> ScreentimeSmallWidget.updater.buildViews(context, id, size, config, colors, getMockAppUsageInfoData(context).sumOf { it.durationMs })
            // let fetches the mock usage list once, so the apps shown and their total come from
            // the same list.
            TopScreentime -> getMockAppUsageInfoData(context).let { apps ->
                ScreentimeTopWidgetUpdater.buildViews(context, size, config, colors, apps, apps.sumOf { it.durationMs })
            }
            // Only context and a default PhotoWidget() reach this builder; the config, colours and
            // size made above go unused here.
            Photos -> PhotoWidgetProvider.createRemoteViews(context, PhotoWidget())
            // config.resolve(context) is passed where other builders take colours, and each call
            // wraps a fresh Quote.random() result in DataSuccess.
            Quotes -> QuotesWidgetHelper.buildRemoteViews(context, size, config, config.resolve(context), DataSuccess(Quote.random()))
        }
    }

    /** What its configure screen styles on the applied preview beyond the RemoteViews (the Wi-Fi toggle's tinted frame). */
    fun updateRemoteView(view: View, colorScheme: ColorScheme) {
        // Every other subtype does nothing here; WifiToggle is styled with a newly made config for
        // the invalid id and the given scheme, not with the config getRemoteViews used.
        if (this == WifiToggle) styleView(view, newWidgetConfig(AppWidgetManager.INVALID_APPWIDGET_ID), colorScheme)
    }
}

/** The battery as the last sticky ACTION_BATTERY_CHANGED reports it (nothing is registered), else empty, as the battery screens preview it. */
private fun batteryData(context: Context) =
    context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        ?.let { BatteryUtils.getBatteryDataFromIntent(context, it) } ?: BatteryDefaults.EMPTY
