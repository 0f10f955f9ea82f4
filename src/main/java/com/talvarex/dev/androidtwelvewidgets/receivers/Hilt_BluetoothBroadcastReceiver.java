/*
 * Runs a one-time setup for each receiver instance on its first onReceive: it fetches the
 * AppComponent through LocationMigrations.getComponent, casts this to BluetoothBroadcastReceiver,
 * and then sets injected.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.LocationMigrations;

public abstract class Hilt_BluetoothBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!injected) {
            synchronized (componentLock) {
                // The flag is checked again under componentLock because another thread may have
                // finished setup between the unlocked check and taking the lock; volatile makes
                // the write visible to that unlocked check.
                if (!injected) {
                    AppComponent component = (AppComponent) LocationMigrations.getComponent(context);
                    BluetoothBroadcastReceiver receiver = (BluetoothBroadcastReceiver) this;
                    // The flag is set only after getComponent returns, so if that call throws, the
                    // flag stays false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
