/*
 * Declares one injection method taking a WeatherSmallDiagonalWidget, returning nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal;

public interface WeatherSmallDiagonalWidget_GeneratedInjector {
  void injectWeatherSmallDiagonalWidget(WeatherSmallDiagonalWidget weatherSmallDiagonalWidget);
}
