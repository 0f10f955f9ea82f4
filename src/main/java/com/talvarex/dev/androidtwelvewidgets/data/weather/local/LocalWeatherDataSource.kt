/*
 * Wraps WeatherDao for stored forecasts. The two deletes move onto the injected dispatcher, which
 * is Dispatchers.IO by default. getForecast and insert call the blocking DAO directly on the
 * caller's thread.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalWeatherDataSource @Inject constructor(
    private val weatherDao: WeatherDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Returns null when no forecast has this id; the lookup runs synchronously on the calling
     * thread.
     */
    fun getForecast(id: Int): Weather? = weatherDao.get(id)

    fun insert(weather: Weather) = weatherDao.insert(weather)

    suspend fun deleteForecast(weather: Weather) = withContext(dispatcher) { weatherDao.delete(weather) }

    suspend fun deleteForecast(id: Int) = withContext(dispatcher) { weatherDao.delete(id) }
}
