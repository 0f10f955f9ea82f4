package com.talvarex.dev.androidtwelvewidgets.data.weather.repository.weather_api

import com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api.WeatherApiRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CacheMissException
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import unnamed.CachePolicyKey
import com.talvarex.dev.androidtwelvewidgets.utils.Resource
import com.talvarex.dev.androidtwelvewidgets.data.weather.local.LocalWeatherDataSource
import java.lang.System.currentTimeMillis
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository
import com.talvarex.dev.androidtwelvewidgets.utils.ErrorType
import com.talvarex.dev.androidtwelvewidgets.utils.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logcat.LogPriority
import logcat.logcat

class WeatherApiRepository(
    private val remoteDataSource: WeatherApiRemoteDataSource,
    private val localDataSource: LocalWeatherDataSource,
    dispatcher: CoroutineDispatcher
) : WeatherRepository {
    private val mutex = Mutex()

    /**
     * @param location - The location of the weather to be retrieved.
     * @param key - The cache policy deciding how cached data is used.
     * @return The weather resource for the location.
     */
    suspend fun getWeather(
        location: Location,
        key: CachePolicyKey
    ): Resource<Weather> {
        val cached = getCacheData(location)
        // This fast path skips the lock for every policy except REFRESH and CLEAR. A stored entry
        // younger than four hours (4 * 60 * 60 * 1000 = 14,400,000 ms) is returned.
        if (key.type != CachePolicy.Type.REFRESH && key.type != CachePolicy.Type.CLEAR &&
            cached is Resource.Success && (currentTimeMillis() - cached.data.timestamp) < 4 * 60 * 60 * 1000L) {
            logcat(LogPriority.DEBUG) { "1. Returning cached data" }
            return cached
        }
        // Callers run one at a time. The cache is read again inside the lock because a caller that
        // held it before may have refreshed it.
        return mutex.withLock {
            val cached = getCacheData(location)
            when (key.type) {
                // NEVER only reads the cache and never calls the network. When nothing is stored,
                // it returns a CacheMissException error.
                CachePolicy.Type.NEVER -> {
                    getCacheData(location)
                }
                CachePolicy.Type.ALWAYS -> {
                    if (cached is Resource.Success) {
                        cached
                    } else {
                        // On a miss, ALWAYS returns the network result without storing it.
                        remoteDataSource.getForecast(location)
                    }

                }
                CachePolicy.Type.REFRESH -> {
                    fetchAndCacheData(location)
                }
                CachePolicy.Type.CLEAR -> {
                    // remoteId takes precedence over id as the cache key. Every lookup in this
                    // class uses the same rule, so stored entries match.
                    val locationId = if (location.remoteId != null) location.remoteId!! else location.id
                    clearCache(locationId)
                }
                CachePolicy.Type.EXPIRES -> {
                    if (cached is Resource.Success) {
                        // An age of exactly four hours counts as expired.
                        if ((currentTimeMillis() - cached.data.timestamp) >= 4 * 60 * 60 * 1000L) {
                            logcat(LogPriority.DEBUG) { "2. Cache is expired, fetch new data" }
                            fetchAndCacheData(location)
                        } else {
                            logcat(LogPriority.DEBUG) { "3. Cache is valid, retuning cached data" }
                            cached
                        }
                    } else {
                        logcat(LogPriority.DEBUG) { "4. Cache is error, fetch new data" }
                        fetchAndCacheData(location)
                    }
                }
            }
        }
    }


    /**
     * It gets the weather data from the API, and if it's successful, it saves it to the database
     * and returns it to the user
     *
     * @param location The location to fetch the weather for.
     * @return Resource<Weather>
     */
    suspend fun fetchAndCacheData(location: Location): Resource<Weather> {
        val remoteResult = remoteDataSource.getForecast(location)
        val locationId = if (location.remoteId != null) location.remoteId!! else location.id
        val localResult = localDataSource.getForecast(locationId) // weather from database
        // On a successful fetch, the stored row is deleted before the new one is inserted. On a
        // failed fetch, stored data is returned as Success, and the error surfaces only when
        // nothing is stored.
        return when (remoteResult) {
            is Resource.Success  -> {
                if (localResult != null) {
                    localDataSource.deleteForecast(localResult)
                }
                val result = remoteResult.data
                localDataSource.insert(result)
                Resource.Success(result)
            }
            else -> {
                if (localResult != null) {
                    Resource.Success(localResult)
                } else {
                    remoteResult
                }
            }
        }

    }

    /**
     * It gets the weather data for a given location from the local database
     *
     * @param location - Location
     * @return Resource<Weather>
     */
    suspend fun getCacheData(location: Location): Resource<Weather> {
        val locationId = if (location.remoteId != null) location.remoteId!! else location.id
        val result = localDataSource.getForecast(locationId)
        if (result != null) {
            return Resource.Success(result)
        } else {
            return Resource.Error(CacheMissException("Nothing cached in Weather DB"),)
        }
    }


    /**
     * Returns the removed weather as Success, or a CacheMissException error when nothing was
     * stored.
     */
    suspend fun clearCache(locationId: Int): Resource<Weather> {
        val result = localDataSource.getForecast(locationId)
        return if (result != null) {
            localDataSource.deleteForecast(locationId)
            Resource.Success(result)
        } else {
            Resource.Error(CacheMissException("Nothing cached in Weather DB"))
        }
    }

    /**
     * The domain view of [getWeather]: one emission, the weather or the error's message.
     */
    override fun getForecast(location: Location, cachePolicy: CachePolicy): Flow<ResultWrapper<Weather>> = flow {
        when (val result = getWeather(location, CachePolicyKey(cachePolicy.type))) {
            is Resource.Success -> emit(ResultWrapper.Success(result.data))
            is Resource.Error -> emit(ResultWrapper.Error(ErrorType.Unknown(result.exception.message ?: result.exception.toString())))
        }
    }
}
