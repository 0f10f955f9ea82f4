package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The weather cache (weather.db) as WeatherApiRepository uses it; each call runs on [ioDispatcher]. */
class WeatherLocalSource(
    private val weatherDao: WeatherDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /** The forecast cached under this location id (remoteId, else id), or null. */
    suspend fun getWeatherById(id: Int): Weather? = withContext(ioDispatcher) { weatherDao.get(id) }

    suspend fun insert(weather: Weather) = withContext(ioDispatcher) { weatherDao.insert(weather) }

    suspend fun delete(weather: Weather) = withContext(ioDispatcher) { weatherDao.delete(weather) }

    suspend fun delete(id: Int) = withContext(ioDispatcher) { weatherDao.delete(id) }
}
