/*
 * Contract for fetching a Location's forecast as a Flow of ResultWrapper<Weather>, with the caller
 * choosing a CachePolicy for each request.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy
import com.talvarex.dev.androidtwelvewidgets.utils.ResultWrapper
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    fun getForecast(location: Location, cachePolicy: CachePolicy): Flow<ResultWrapper<Weather>>
}
