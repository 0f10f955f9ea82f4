package com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class WeatherApiRemoteDataSource (private val api: WeatherApi) {
    /**
     * Network lookups run on the IO dispatcher, not on the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getForecast(location: Location): Resource<Weather> {
        // The result or failure reaches the caller as a Resource produced by AppUtils.safeApiCall.
        return AppUtils.safeApiCall(dispatcher) {
            findForecastBy(location)
        }
    }
}
