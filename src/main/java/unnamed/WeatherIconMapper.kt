/*
 * Turns a condition code into a WeatherIcon with one when expression; only codes 1000 and 1003
 * look at isDay.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.domain.model.WeatherIcon

/** Maps the weather API's condition codes (weatherapi.com's list, 1000-1282) to the app's icons. */
object WeatherIconMapper {
    /**
     * For example, code 1003 with isDay false gives PartlyCloudyNight, and a code in none of these
     * lists, such as 999, falls to Unknown instead of throwing.
     */
    fun fromConditionCode(code: Int, isDay: Boolean): WeatherIcon = when (code) {
        1000 -> if (isDay) WeatherIcon.ClearDay else WeatherIcon.ClearNight
        1003 -> if (isDay) WeatherIcon.PartlyCloudyDay else WeatherIcon.PartlyCloudyNight
        1006, 1009 -> WeatherIcon.Cloudy
        1030, 1135, 1147 -> WeatherIcon.Fog
        1063, 1150, 1153, 1180, 1183, 1186, 1189, 1192, 1195, 1240, 1243, 1246 -> WeatherIcon.Rain
        1069, 1072, 1168, 1171, 1198, 1201, 1204, 1207, 1237, 1249, 1252, 1261, 1264 -> WeatherIcon.Sleet
        1066, 1114, 1117, 1210, 1213, 1216, 1219, 1222, 1225, 1255, 1258 -> WeatherIcon.Snow
        1087, 1273, 1276, 1279, 1282 -> WeatherIcon.Thunderstorm
        else -> WeatherIcon.Unknown
    }
}
