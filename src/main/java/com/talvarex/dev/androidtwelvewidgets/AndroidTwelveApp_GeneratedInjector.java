/*
 * Declares the members-injection method that SingletonC implements for the application instance.
 */
package com.talvarex.dev.androidtwelvewidgets;

public interface AndroidTwelveApp_GeneratedInjector {
  void injectAndroidTwelveApp(AndroidTwelveApp androidTwelveApp);
}
