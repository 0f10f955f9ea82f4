package com.talvarex.dev.androidtwelvewidgets.data.weather.dto.weather_api

import com.talvarex.dev.androidtwelvewidgets.domain.model.WeatherIcon
import unnamed.WeatherIconMapper

/** The icon for this weather API condition code, by day or by night. */
fun Int.weatherIconFor(isDay: Boolean): WeatherIcon = WeatherIconMapper.fromConditionCode(this, isDay)
