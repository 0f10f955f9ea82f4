/*
 * A restart lambda that calls one of three composables with the captured width, height, entry,
 * size spec and defaults mask. Variant 0 calls RainPreview, 1 calls CloudPreview, and any other
 * value calls placeSpacer.
 */
package unnamed;

public final class SwitchedComposableLambda implements Function2 {
   public final int variant;
   public final float width;
   public final float height;
   public final RecordEntry entry;
   public final SizeSpec sizeSpec;
   public final int changed;
   public final int defaults;

   public SwitchedComposableLambda(float width, float height, RecordEntry entry, SizeSpec sizeSpec, int changed, int defaults, int variant) {
      this.variant = variant;
      this.width = width;
      this.height = height;
      this.entry = entry;
      this.sizeSpec = sizeSpec;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      switch (variant) {
         case 0:
            // In every branch, the captured flags are or-ed with 1 before spreadBits; for example,
            // changed 4 becomes 5.
            AppUtils2.RainPreview(this.width, this.height, this.entry, this.sizeSpec, (Composer)composerArg, WidgetSupport.spreadBits(changed | 1), this.defaults);
            return unit;
         case 1:
            LocationMigrations.CloudPreview(this.width, this.height, this.entry, this.sizeSpec, (Composer)composerArg, WidgetSupport.spreadBits(changed | 1), this.defaults);
            return unit;
         default:
            SpacedLayout.placeSpacer(this.width, this.height, this.entry, this.sizeSpec, (Composer)composerArg, WidgetSupport.spreadBits(changed | 1), this.defaults);
            return unit;
      }
   }
}
