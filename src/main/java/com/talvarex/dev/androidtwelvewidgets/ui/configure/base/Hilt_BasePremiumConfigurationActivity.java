/*
 * Adds a premium injection step: a second context listener calls an overriding injectActivity,
 * which injects BasePremiumConfigurationActivity from the shared component once.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BasePremiumConfigurationActivity extends BaseConfigurationActivity {
  /**
   * Separate from the parent's private flag, so this level tracks its own injection.
   */
  private boolean injected2 = false;

  Hilt_BasePremiumConfigurationActivity() {
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Both constructors' listeners dispatch here, so the flag turns the second call into a no-op.
   */
  @Override
  protected void injectActivity() {
    if (!injected2) {
      injected2 = true;
      ((BasePremiumConfigurationActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectBasePremiumConfigurationActivity(((BasePremiumConfigurationActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
