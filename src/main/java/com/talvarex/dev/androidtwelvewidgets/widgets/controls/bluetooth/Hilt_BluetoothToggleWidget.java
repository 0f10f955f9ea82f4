/*
 * Injects a WidgetRefresher into the Bluetooth toggle widget on its first broadcast, using
 * double-checked locking so the component lookup runs once per instance, then lets the base
 * provider handle the intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth;

import android.content.Context;
import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider;
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher;

import unnamed.AppComponentImpl;
import unnamed.BluetoothToggleWidgetInjector;
import unnamed.ReceiverComponents;

public abstract class Hilt_BluetoothToggleWidget extends BaseAppWidgetProvider {
   /**
    * Volatile so a true written under the lock is seen by threads that skip the lock.
    */
   public volatile boolean injected = false;
   public final Object componentLock = new Object();

   @Override
   public final void inject(Context context) {
      if (!injected) {
         synchronized (componentLock) {
            if (!injected) {
               BluetoothToggleWidgetInjector injector = (BluetoothToggleWidgetInjector) ReceiverComponents.componentFor(context);
               ((BluetoothToggleWidget)this).appUtils = (WidgetRefresher)((AppComponentImpl) injector).widgetRefresherProvider.get();
               injected = true;
            }
         }
      }
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Injection must come first so the base provider's handling sees the refresher already set.
      inject(context);
      super.onReceive(context, intent);
   }
}
