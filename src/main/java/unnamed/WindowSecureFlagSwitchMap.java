/*
 * A table built once at class initialisation that gives each SecureFlagPolicy ordinal a case
 * number from 1 to 3. Each assignment is guarded, so a constant missing at run time leaves only
 * its own slot at 0.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

// Maps SecureFlagPolicy ordinals to switch case indices.
public abstract class WindowSecureFlagSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy;

   static {
      // One slot per constant, so every ordinal present at run time is in range.
      int[] mapping = new int[SecureFlagPolicy.values().length];
      try {
         mapping[SecureFlagPolicy.SecureOff.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SecureFlagPolicy.SecureOn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[SecureFlagPolicy.Inherit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$ui$window$SecureFlagPolicy = mapping;
   }
}
