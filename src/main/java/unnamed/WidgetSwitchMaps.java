/*
 * Builds two lookup tables, indexed by a constant's ordinal, that give each listed WidgetType and
 * WidgetSubType constant a fixed case number starting at 1. Each slot is filled in its own try
 * block that catches NoSuchFieldError. A constant absent from the enum at run time therefore only
 * leaves its slot at 0 instead of failing class initialization. Any constant not listed here also
 * reads as 0.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType;
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType;

public abstract class WidgetSwitchMaps {
   /**
    * Indexed by WidgetType ordinal; holds 1 through 7 for the seven constants listed below.
    */
   public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetType;
   /**
    * Indexed by WidgetSubType ordinal; holds 1 through 40 for the forty constants listed below.
    */
   public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType;

   static {
      // Sized from values().length, so every ordinal is a valid index, even for constants not
      // mapped here.
      int[] typeMap = new int[WidgetType.values().length];
      try {
         // Example: typeMap[WidgetType.New.ordinal()] becomes 1, so a lookup with New's ordinal
         // yields 1 whatever position New has in the enum.
         typeMap[WidgetType.New.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.Clock.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.Calendar.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.Battery.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.Screentime.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.Google.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         typeMap[WidgetType.GlyphToys.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      // Published only after all seven slots are attempted, so readers of the field see the
      // finished table.
      $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetType = typeMap;
      int[] subTypeMap = new int[WidgetSubType.values().length];
      try {
         // The constants CalendarSmallToday through AgendaHeader take 1 to 6.
         subTypeMap[WidgetSubType.CalendarSmallToday.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.CalendarWideDayEvents.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.CalendarWideTimeline.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.CalendarBig.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.AgendaDays.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.AgendaHeader.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         // PetalsAnalogClock through JustDigitsDigitalClock take 7 to 13.
         subTypeMap[WidgetSubType.PetalsAnalogClock.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.CircleAnalogClock.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.HorizontalDigitalClock.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.VerticalDigitalClock.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WideBLockDigitalClock.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.RectangleBasicDigitalClock.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.JustDigitsDigitalClock.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         // BluetoothToggle and WifiToggle take 14 and 15, the two search bar constants 16 and 17,
         // then ContactsSingle 18 and Notifications 19.
         subTypeMap[WidgetSubType.BluetoothToggle.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WifiToggle.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.GoogleSearchBar.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.GoogleExtendedSearchBar.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.ContactsSingle.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.Notifications.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      try {
         // SmallDiagonalWeather through WeatherWideNow take 20 to 29. The numbers follow the order
         // of these statements and do not depend on the ordinals.
         subTypeMap[WidgetSubType.SmallDiagonalWeather.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallSquareWeather.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallHorizontalWeather.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallLocationWeather.ordinal()] = 23;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallDetailsWeather.ordinal()] = 24;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.CalendarWeather.ordinal()] = 25;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallForecastWeather.ordinal()] = 26;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WideDailyWeather.ordinal()] = 27;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WideDailyAndHourlyWeather.ordinal()] = 28;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WeatherWideNow.ordinal()] = 29;
      } catch (NoSuchFieldError e) {
      }
      try {
         // BatteryProgress through IosSquareBattery take 30 to 33, and the two music constants 34
         // and 35.
         subTypeMap[WidgetSubType.BatteryProgress.ordinal()] = 30;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallBasicBattery.ordinal()] = 31;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallInfoBattery.ordinal()] = 32;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.IosSquareBattery.ordinal()] = 33;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallMusicWidget.ordinal()] = 34;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.WideMusicWidget.ordinal()] = 35;
      } catch (NoSuchFieldError e) {
      }
      try {
         // AppShortcut, the two screentime constants, Photos and Quotes take 36 to 40.
         subTypeMap[WidgetSubType.AppShortcut.ordinal()] = 36;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.SmallScreentime.ordinal()] = 37;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.TopScreentime.ordinal()] = 38;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.Photos.ordinal()] = 39;
      } catch (NoSuchFieldError e) {
      }
      try {
         subTypeMap[WidgetSubType.Quotes.ordinal()] = 40;
      } catch (NoSuchFieldError e) {
      }
      // Assigned last, after all forty slots are attempted. Changing a number here changes which
      // case a subtype reaches in any switch built on this table.
      $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WidgetSubType = subTypeMap;
   }
}
