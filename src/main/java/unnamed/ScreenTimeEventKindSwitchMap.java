/*
 * At class initialisation, builds a table that turns each ScreenTimeEventKind ordinal into a case
 * number from 1 to 9 for switches over that enum. Each assignment sits in its own try block, so a
 * constant missing at run time throws NoSuchFieldError only for its own slot, which stays 0. The
 * rest of the table is still filled.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.screentime.ScreenTimeEventKind;

// Maps ScreenTimeEventKind ordinals to switch case indices.
public abstract class ScreenTimeEventKindSwitchMap {
   public static final int[] $SwitchMap$com$dci$dev$widgetfoundry$domain$screentime$ScreenTimeEventKind;

   static {
      // The table is sized from values(), so every ordinal present at run time has a slot, and any
      // slot left unassigned reads 0.
      int[] mapping = new int[ScreenTimeEventKind.values().length];
      try {
         mapping[ScreenTimeEventKind.ScreenInteractive.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.ScreenNonInteractive.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.KeyguardShown.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.KeyguardHidden.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.Shutdown.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.Startup.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.Resumed.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.Paused.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ScreenTimeEventKind.Stopped.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dci$dev$widgetfoundry$domain$screentime$ScreenTimeEventKind = mapping;
   }
}
