/*
 * Maps each WidgetSubType constant to a fixed case number from 1 to 40, stored by ordinal, so a
 * switch over WidgetSubType can jump on a small int. The static initializer fills the table once
 * when the class loads and publishes it through the single public field. Case numbers follow the
 * order written here, in groups: calendar, agenda, clocks, toggles, search bars, contacts,
 * notifications, weather, battery, music, shortcut, screen time, photos and quotes. They do not
 * depend on the order in which the enum declares its constants.
 */
package com.talvarex.dev.androidtwelvewidgets.enums;

public abstract /* synthetic */ class WidgetSubTypeSwitchMap {
    /**
     * The table is indexed by ordinal(). 0 is never used as a case number here, so an entry of 0
     * marks a constant that has no case assigned.
     */
    public static final /* synthetic */ int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType;

    static {
        // The array is sized from values().length, so every ordinal is a valid index; any constant
        // without a line below keeps the default 0.
        int[] iArr = new int[WidgetSubType.values().length];
        // Each assignment is guarded on its own. If a referenced constant is absent from the
        // WidgetSubType loaded at run time, the field access throws NoSuchFieldError and that
        // entry stays 0, while the rest of the table is still filled.
        try {
            // Example: if CalendarSmallToday has ordinal 0, iArr[0] becomes 1, and a lookup with
            // that ordinal yields case 1.
            iArr[WidgetSubType.CalendarSmallToday.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.CalendarWideDayEvents.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.CalendarWideTimeline.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.CalendarBig.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.AgendaDays.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.AgendaHeader.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.PetalsAnalogClock.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.CircleAnalogClock.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.HorizontalDigitalClock.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.VerticalDigitalClock.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WideBLockDigitalClock.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.RectangleBasicDigitalClock.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.JustDigitsDigitalClock.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Case numbers continue across groups without gaps, so the toggles start at 14 right
            // after the last clock at 13.
            iArr[WidgetSubType.BluetoothToggle.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WifiToggle.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.GoogleSearchBar.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.GoogleExtendedSearchBar.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.ContactsSingle.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.Notifications.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The weather entries run from 20 to 29. CalendarWeather, at 25, sits inside this
            // range and not with the calendar cases 1 to 4.
            iArr[WidgetSubType.SmallDiagonalWeather.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallSquareWeather.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallHorizontalWeather.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallLocationWeather.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallDetailsWeather.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.CalendarWeather.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallForecastWeather.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WideDailyWeather.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WideDailyAndHourlyWeather.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WeatherWideNow.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.BatteryProgress.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallBasicBattery.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallInfoBattery.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.IosSquareBattery.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallMusicWidget.ordinal()] = 34;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.WideMusicWidget.ordinal()] = 35;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.AppShortcut.ordinal()] = 36;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.SmallScreentime.ordinal()] = 37;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.TopScreentime.ordinal()] = 38;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WidgetSubType.Photos.ordinal()] = 39;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Quotes takes 40, the highest number, matching the 40 guarded assignments; a new
            // subtype needs its own guarded line with the next number, 41.
            iArr[WidgetSubType.Quotes.ordinal()] = 40;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned only after all entries are set, so code that reads it after class
        // initialization sees the complete table.
        $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType = iArr;
    }
}
