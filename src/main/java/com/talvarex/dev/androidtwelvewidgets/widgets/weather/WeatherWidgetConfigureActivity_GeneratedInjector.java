/*
 * Declares one injection method taking a WeatherWidgetConfigureActivity, returning nothing.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather;

public interface WeatherWidgetConfigureActivity_GeneratedInjector {
  void injectWeatherWidgetConfigureActivity(
      WeatherWidgetConfigureActivity weatherWidgetConfigureActivity);
}
