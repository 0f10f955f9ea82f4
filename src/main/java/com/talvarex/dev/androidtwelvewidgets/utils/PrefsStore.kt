/*
 * Persists per-widget display settings in one private SharedPreferences file, where each key is a
 * fixed prefix with the widget id appended. Each setting pairs a save method with a getter. The
 * save method writes an enum name or string and commits it synchronously. The getter returns a
 * fallback when nothing is stored. Enum getters rebuild values with valueOf, so a stored name that
 * matches no constant throws. A few getters answer the demo id without reading storage at all.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.content.SharedPreferences

import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetShape

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

private const val PREFS_NAME = "androidtwelvewidgets_prefs_store"

@Singleton
class PrefsStore @Inject constructor(@ApplicationContext private val context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME, Context.MODE_PRIVATE
    )

    companion object {
        // Widget id for which some getters return fixed values instead of stored ones.
        const val DEMO_WIDGET_ID = 999666
    }


    /**
     * Key example: id 42 gives KEY_BACKGROUND_COLOR_TYPE42. commit() writes before returning, and
     * its success flag is ignored.
     */
    fun saveBackgroundColorType(colorType: ColorType, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_BACKGROUND_COLOR_TYPE$appWidgetId", colorType.name
        ).commit()
    }

    fun getBackgroundColorType(appWidgetId: Int): ColorType {
        // The demo id always reads as BASIC, whatever was saved under its key.
        if (appWidgetId == DEMO_WIDGET_ID) return ColorType.BASIC
        // Widgets with nothing saved fall back to DOMINANT.
        return ColorType.valueOf(
            prefs.getString(
                "KEY_BACKGROUND_COLOR_TYPE$appWidgetId", ColorType.DOMINANT.name
            ) ?: ColorType.DOMINANT.name
        )
    }

    fun saveBackgroundBasicColor(basicColor: BasicColor, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_BACKGROUND_BASIC_COLOR$appWidgetId", basicColor.name
        ).commit()
    }

    fun getBackgroundBasicColor(appWidgetId: Int): BasicColor? {
        // The demo id yields Purple; other ids yield the stored name, or null when none was saved.
        val savedValue = if (appWidgetId == DEMO_WIDGET_ID) BasicColor.Purple.name else
            prefs.getString("KEY_BACKGROUND_BASIC_COLOR$appWidgetId", null)
        // Null stays null; a non-null name is mapped back to its constant with valueOf.
        return savedValue?.let { BasicColor.valueOf(savedValue) }
    }

    fun saveAnalogClockHourHandColorType(colorType: ColorType, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_ANALOG_CLOCK_HOUR_HAND_COLOR_TYPE$appWidgetId", colorType.name
        ).commit()
    }

    /**
     * Defaults to MUTED_LIGHT; unlike the background getters, the demo id gets no special value
     * here.
     */
    fun getAnalogClockHourHandColorType(appWidgetId: Int): ColorType {
        return ColorType.valueOf(
            prefs.getString(
                "KEY_ANALOG_CLOCK_HOUR_HAND_COLOR_TYPE$appWidgetId",
                ColorType.MUTED_LIGHT.name
            ) ?: ColorType.MUTED_LIGHT.name
        )
    }

    fun saveAnalogClockMinuteHandColorType(colorType: ColorType, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_ANALOG_CLOCK_MINUTE_HAND_COLOR_TYPE$appWidgetId",
            colorType.name
        ).commit()
    }

    /**
     * Defaults to MUTED_DARK when nothing is saved for this widget.
     */
    fun getAnalogClockMinuteHandColorType(appWidgetId: Int): ColorType {
        return ColorType.valueOf(
            prefs.getString(
                "KEY_ANALOG_CLOCK_MINUTE_HAND_COLOR_TYPE$appWidgetId",
                ColorType.MUTED_DARK.name
            ) ?: ColorType.MUTED_DARK.name
        )
    }

    fun saveNotificationApp(packageName: String, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_NOTIFICATION_APP_PACKAGE$appWidgetId", packageName
        ).commit()
    }

    /**
     * With no saved package, this falls back to the app's own package name, written out as a
     * literal.
     */
    fun getNotificationApp(appWidgetId: Int): String {
        return prefs.getString(
            "KEY_NOTIFICATION_APP_PACKAGE$appWidgetId", "com.talvarex.dev.androidtwelvewidgets"
        ) ?: "com.talvarex.dev.androidtwelvewidgets"
    }

    fun saveMusicApp(packageName: String, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_MUSIC_APP_PACKAGE$appWidgetId", packageName
        ).commit()
    }

    fun getMusicApp(appWidgetId: Int): String {
        return prefs.getString(
            "KEY_MUSIC_APP_PACKAGE$appWidgetId", "com.talvarex.dev.androidtwelvewidgets"
        ) ?: "com.talvarex.dev.androidtwelvewidgets"
    }

    fun saveWidgetShape(widgetShape: WidgetShape, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_WIDGET_SHAPE$appWidgetId", widgetShape.name
        ).commit()
    }

    /**
     * Widgets with nothing saved default to Rounded.
     */
    fun getWidgetShape(appWidgetId: Int): WidgetShape {
        return WidgetShape.valueOf(
            prefs.getString(
                "KEY_WIDGET_SHAPE$appWidgetId", WidgetShape.Rounded.name
            ) ?: WidgetShape.Rounded.name
        )
    }

    /**
     * Stores the Kotlin qualified name, which is null for a class that has none; SharedPreferences
     * treats a null put as removing the key.
     */
    fun <T : Any> saveWidgetClass(clazz: Class<T>, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_WIDGET_CLASS_NAME$appWidgetId", clazz.kotlin.qualifiedName
        ).commit()
    }

    /**
     * Returns the saved class name, or null if none was stored for this id.
     */
    fun getWidgetClass(appWidgetId: Int): String? {
        return prefs.getString(
            "KEY_WIDGET_CLASS_NAME$appWidgetId", null
        )
    }

    /**
     * Global flag: the key carries no widget id, so one value covers every clock widget.
     */
    fun saveShowHandsClock(showSecondsHand: Boolean) {
        prefs.edit().putBoolean(
            "KEY_WIDGET_CLOCK_SHOW_SECONDS_HAND", showSecondsHand
        ).commit()
    }

    fun showSecondsHand(): Boolean {
        return prefs.getBoolean(
            "KEY_WIDGET_CLOCK_SHOW_SECONDS_HAND", false
        )
    }

    fun saveWeatherTemperatureUnit(temperatureUnit: TemperatureUnit, appWidgetId: Int) {
        prefs.edit().putString(
            "KEY_WEATHER_TEMPERATURE_UNIT$appWidgetId", temperatureUnit.name
        ).commit()
    }

    /**
     * Celsius is used when nothing is saved; this non-null default is what keeps the !! from
     * failing on a missing key.
     */
    fun getWeatherTemperatureUnit(appWidgetId: Int): TemperatureUnit {
        return TemperatureUnit.valueOf(
            prefs.getString(
                "KEY_WEATHER_TEMPERATURE_UNIT$appWidgetId", TemperatureUnit.Celsius.name
            )!!
        )
    }

    fun saveAppShortcutPackage(appWidgetId: Int, packageName: String) {
        prefs.edit().putString(
            "KEY_APP_SHORTCUT_PACKAGE_NAME$appWidgetId", packageName
        ).commit()
    }

    fun getAppShortcutPackage(appWidgetId: Int): String? {
        // The demo id resolves to this app's package from the Context; other ids return null when
        // unset.
        if (appWidgetId == DEMO_WIDGET_ID) return context.packageName
        return prefs.getString(
            "KEY_APP_SHORTCUT_PACKAGE_NAME$appWidgetId", null
        )
    }
}
