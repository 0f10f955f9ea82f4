/*
 * Constant shape tokens: a full-corner shape key and small and large corner radii of 8 and 24, set
 * in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerTokens {
   public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;
   public static final float smallCornerRadius;
   public static final float largeCornerRadius;

   static {
      smallCornerRadius = 8.0F;
      largeCornerRadius = 24.0F;
   }
}
