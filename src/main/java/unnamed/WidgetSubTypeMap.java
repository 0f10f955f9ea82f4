/*
 * Table from WidgetSubType ordinals to switch labels 1 to 40, filled once at class load. Code that
 * switches on a WidgetSubType reads this table by ordinal. A slot left at 0 matches no listed
 * label. Labels follow the order written here rather than ordinal order: if CalendarBig had
 * ordinal 0, slot 0 would hold 4. Each constant sits in its own try, so one constant missing at
 * run time doesn't stop the rest.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType;

// Maps the enum's ordinals to switch case labels
public abstract class WidgetSubTypeMap {
    public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType;

    static {
        // The array is sized to all constants, so indexing by any ordinal stays in bounds even for
        // constants given no label.
        int[] labels = new int[WidgetSubType.values().length];
        try {
            // Calendar layouts take labels 1 to 4.
            labels[WidgetSubType.CalendarSmallToday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.CalendarWideDayEvents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.CalendarWideTimeline.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.CalendarBig.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Agenda layouts take 5 and 6.
            labels[WidgetSubType.AgendaDays.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.AgendaHeader.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // The two analog clocks take 7 and 8, and the five digital clocks continue through 13.
            labels[WidgetSubType.PetalsAnalogClock.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.CircleAnalogClock.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.HorizontalDigitalClock.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.VerticalDigitalClock.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WideBLockDigitalClock.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.RectangleBasicDigitalClock.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.JustDigitsDigitalClock.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // The Bluetooth and Wi-Fi toggles take 14 and 15.
            labels[WidgetSubType.BluetoothToggle.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WifiToggle.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The two search bars take 16 and 17, and Notifications takes 18.
            labels[WidgetSubType.GoogleSearchBar.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.GoogleExtendedSearchBar.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.Notifications.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Weather layouts run from 19 to 28, including CalendarWeather at 24.
            labels[WidgetSubType.SmallDiagonalWeather.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallSquareWeather.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallHorizontalWeather.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallLocationWeather.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallDetailsWeather.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.CalendarWeather.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallForecastWeather.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WideDailyWeather.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WideDailyAndHourlyWeather.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WeatherWideNow.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // Battery layouts take 29 to 32.
            labels[WidgetSubType.BatteryProgress.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallBasicBattery.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.SmallInfoBattery.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.IosSquareBattery.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            // The two music widgets take 33 and 34, and AppShortcut takes 35.
            labels[WidgetSubType.SmallMusicWidget.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.WideMusicWidget.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.AppShortcut.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // The screen-time widgets take 36 and 37.
            labels[WidgetSubType.SmallScreentime.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.TopScreentime.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            // Photos, Quotes and ContactsSingle close the sequence at 38 to 40. A new constant
            // needs the next free label, 41.
            labels[WidgetSubType.Photos.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.Quotes.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            labels[WidgetSubType.ContactsSingle.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        // The table is assigned to the field only after all 40 slots have been attempted.
        $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType = labels;
    }
}
