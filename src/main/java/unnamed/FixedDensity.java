/*
 * A Density with font scale 1 and density 1, so dp and sp values convert to pixels one to one.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedDensity implements Density {
   @Override
   public final float getFontScale() {
      return 1.0F;
   }

   @Override
   public final float getDensity() {
      return 1.0F;
   }
}
