/*
 * Declares one injection method taking a WeatherSmallSquareWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square;

public interface WeatherSmallSquareWidget_GeneratedInjector {
  void injectWeatherSmallSquareWidget(WeatherSmallSquareWidget weatherSmallSquareWidget);
}
