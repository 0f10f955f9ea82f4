/*
 * Declares the method a component uses to inject a PetalsAnalogClockWidget instance.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals;

public interface PetalsAnalogClockWidget_GeneratedInjector {
  void injectPetalsAnalogClockWidget(PetalsAnalogClockWidget appWidgetProvider);
}
