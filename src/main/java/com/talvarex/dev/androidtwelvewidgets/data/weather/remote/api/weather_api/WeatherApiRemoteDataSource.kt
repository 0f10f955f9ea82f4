/*
 * Fetches a forecast for a location's coordinates inside Resource.safeCall on the IO dispatcher,
 * maps the DTO to a Weather and stamps it with the location's cache key before returning it as
 * Success.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.di.network.ApiKeys
import java.util.Locale
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class WeatherApiRemoteDataSource (private val api: WeatherApi) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getForecast(location: Location): Resource<Weather> {
        return Resource.safeCall(dispatcher) {
            findForecastBy(location)
        }
    }

    /**
     * Asks the weather API for the next [FORECAST_DAYS] days at the location's coordinates. The
     * forecast is stored under the location's cache key (remoteId, else id).
     */
    private suspend fun findForecastBy(location: Location): Resource<Weather> {
        val weather = api.getForecastByCoordinates(
            "${location.latitude},${location.longitude}",
            ApiKeys.weatherApi,
            Locale.getDefault().language,
            FORECAST_DAYS
        ).toModel()
        // remoteId wins over id, so a location with remoteId 7 and id 2 yields weather id 7, the
        // same key WeatherApiRepository uses to read and delete cached forecasts.
        weather.id = location.remoteId ?: location.id
        return Resource.Success(weather)
    }

    private companion object {
        /**
         * Sent as the days query parameter on every request.
         */
        const val FORECAST_DAYS = 3
    }
}
