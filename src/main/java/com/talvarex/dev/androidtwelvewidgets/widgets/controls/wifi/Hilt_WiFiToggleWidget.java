/*
 * Same once-only injection for the Wi-Fi toggle widget: the first onReceive resolves the receiver
 * component from the context and stores its WidgetRefresher before the base provider runs.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.AppComponentImpl;
import unnamed.ReceiverComponents;
import unnamed.WiFiToggleWidgetInjector;

public abstract class Hilt_WiFiToggleWidget extends BaseAppWidgetProvider {
   public volatile boolean injected = false;
   public final Object componentLock = new Object();

   @Override
   public final void inject(Context context) {
      if (!injected) {
         synchronized (componentLock) {
            // This second check inside the lock stops two threads that both saw false from
            // injecting twice.
            if (!injected) {
               WiFiToggleWidgetInjector injector = (WiFiToggleWidgetInjector) ReceiverComponents.componentFor(context);
               ((WiFiToggleWidget)this).appUtils = (WidgetRefresher)((AppComponentImpl) injector).widgetRefresherProvider.get();
               // Set only after the field is written, so a reader that sees true through the
               // volatile flag also sees the refresher.
               injected = true;
            }
         }
      }
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      inject(context);
      super.onReceive(context, intent);
   }
}
