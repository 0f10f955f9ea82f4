package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
   public static final SpringAnimationSpec defaultSpring;

   static {
      // Touching ColorDefaults runs its static initialisation first.
      Map colorDefaults = ColorDefaults.defaults;
      // Mask 1 sets the first argument to its default, so the 0.0 passed in that position is not
      // used.
      defaultSpring = AnimationSpecKt.spring(0.0F, 400.0F, new VisibilityThreshold(4294967297L), 1);
   }
}
