/*
 * Configures a style from a fixed color when the class loads, and offers placeSpacer. placeSpacer
 * is a restartable composable that works out which of its four inputs changed, fills in defaults
 * for the second value and the shape, and hands everything to Renderers.render.
 */
package unnamed;

public abstract class SpacedLayout {
   static {
      ColorSet colors = NullValue.buildColors(false, ColorValues.fromLong(4283481759L));
      StyleSpec.create(StyleDefaults.base, false, colors.containerColor, colors.contentColor, colors.disabledContentColor, null, colors.disabledContainerColor, 483);
   }

   public static final void placeSpacer(float first, float second, ShapeSpec shape, StyleSpec style, ComposeContext composer, int changed, int defaults) {
      ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
      composerImpl.startRestartGroup(152736766);
      // Each input takes two bits: first 4/2, second 32/16, shape 256/128, style 2048/1024. With
      // nothing changed and no defaults, dirty is 2|16|128|1024 = 1170, so the masked test below
      // is false and the group can be skipped.
      int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changedFloat(first) ? 4 : 2) : changed) | ((defaults & 2) == 0 && composerImpl.changedFloat(second) ? 32 : 16)
            | ((defaults & 4) == 0 && composerImpl.changed(shape) ? 256 : 128) | (composerImpl.changed(style) ? 2048 : 1024);
      ShapeSpec resolvedShape;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composerImpl.startDefaults();
         if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }
            resolvedShape = shape;
            dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
         } else {
            // second value defaults to the first one
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
               second = first;
            }
            if ((defaults & 4) != 0) {
               resolvedShape = Shapes.rounded(0);
               dirty &= ~0x380;
            } else {
               resolvedShape = shape;
            }
         }
         composerImpl.endDefaults();
         // The mask moves shape's bits (0x380) up to 0x1c00 and style's bits (0x1c00) down to
         // 0x380, matching render's argument order of style before shape. First and second keep
         // their own bits.
         Renderers.render(first, second, dirty << 3 & 0x1c00 | (dirty & 0xe | 0x36000 | dirty & 0x70 | 0x200 | dirty >> 3 & 0x380), composerImpl, null, style, resolvedShape);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedShape = shape;
      }
      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block reuses the caller's original changed and defaults values together
         // with the resolved shape.
         scope.block = new RestartLambda(first, second, resolvedShape, style, changed, defaults, 2);
      }
   }
}
