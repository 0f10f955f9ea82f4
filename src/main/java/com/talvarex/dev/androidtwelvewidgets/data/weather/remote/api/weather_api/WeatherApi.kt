/*
 * Retrofit service for one forecast endpoint: both suspend methods send the same four query
 * parameters (q, key, lang, days) and parse the response into a WeatherApiDto.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.remote.api.weather_api

import com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api.WeatherApiDto
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {

    /**
     * The q value is marked encoded = true, so Retrofit does not URL-encode it and the caller must
     * pass text already fit for a query string.
     */
    @GET("/v1/forecast.json")
    suspend fun getForecastByCoordinates(
        @Query("q",encoded = true) latitudeAndLongitude: String,
        @Query("key") appId: String,
        @Query("lang") language: String,
        @Query("days") days: Int
    ): WeatherApiDto

    @GET("/v1/forecast.json")
    suspend fun getForecastByLocationName(
        @Query("q",encoded = true) locationName: String,
        @Query("key") appId: String,
        @Query("lang") language: String,
        @Query("days") days: Int
    ): WeatherApiDto

}
