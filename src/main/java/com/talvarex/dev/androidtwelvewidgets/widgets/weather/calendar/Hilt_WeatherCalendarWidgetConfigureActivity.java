/*
 * Injects dependencies into the weather calendar widget's configuration activity, once per
 * instance. injectDependencies casts the generated component to its injector and reaches the
 * shared dependency container through ComponentImpl. It then copies the review manager and the
 * colour preferences from their providers into fields declared on
 * BaseComposeConfigurationActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.calendar;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity;
import com.google.android.play.core.review.ReviewManager;

import unnamed.ColorPreferences;
import unnamed.ComponentImpl;
import unnamed.DependencyContainer;
import unnamed.WeatherCalendarWidgetConfigureActivity_GeneratedInjector;

public abstract class Hilt_WeatherCalendarWidgetConfigureActivity extends WeatherWidgetConfigureActivity {
    public boolean injected;

    @Override
    public final void injectDependencies() {
        if (!injected) {
            // The flag is set before any lookup, so every later call returns at once, including a
            // call made while the first is still running.
            injected = true;
            WeatherCalendarWidgetConfigureActivity_GeneratedInjector gen = ((WeatherCalendarWidgetConfigureActivity_GeneratedInjector) generatedComponent()); 
            BaseComposeConfigurationActivity activity = (WeatherCalendarWidgetConfigureActivity) this;

            // The casts throw ClassCastException if the generated component is not this
            // implementation.
            DependencyContainer scope = ((ComponentImpl) gen).dependencyContainer;
            activity.reviewManager = (ReviewManager) ((ReviewManager) scope.reviewManagerProvider.get());
            WidgetRefresher widgetRefresher = (WidgetRefresher) scope.widgetRefresherProvider.get();
            activity.colorPreferences = (ColorPreferences) ((ColorPreferences) scope.colorPreferencesProvider.get());
            return;
        }
    }
}
