package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.data.weather.local.WeatherDao
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The weather cache (weather.db) as WeatherApiRepository uses it; each call runs on the IO dispatcher. */
class WeatherLocalSource(private val weatherDao: WeatherDao) {
    /** The forecast cached under this location id (remoteId, else id), or null. */
    suspend fun getWeatherById(id: Int): Weather? = withContext(Dispatchers.IO) { weatherDao.get(id) }

    suspend fun insert(weather: Weather) = withContext(Dispatchers.IO) { weatherDao.insert(weather) }

    suspend fun delete(weather: Weather) = withContext(Dispatchers.IO) { weatherDao.delete(weather) }

    suspend fun delete(id: Int) = withContext(Dispatchers.IO) { weatherDao.delete(id) }
}
