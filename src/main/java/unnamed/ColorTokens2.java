/*
 * Holds a single opacity constant, 0.38, assigned inside the class's static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorTokens2 {
   public static final float disabledOpacity;

   static {
      ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.Background;
      disabledOpacity = 0.38F;
   }
}
