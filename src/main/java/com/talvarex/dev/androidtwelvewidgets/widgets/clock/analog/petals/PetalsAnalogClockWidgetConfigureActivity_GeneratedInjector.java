/*
 * Declares the method a component uses to inject dependencies into
 * PetalsAnalogClockWidgetConfigureActivity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals;

public interface PetalsAnalogClockWidgetConfigureActivity_GeneratedInjector {
  void injectPetalsAnalogClockWidgetConfigureActivity(
      PetalsAnalogClockWidgetConfigureActivity activity);
}
