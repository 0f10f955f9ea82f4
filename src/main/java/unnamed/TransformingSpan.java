/*
 * A layout node whose wrap pairs the incoming insets with the current transformer in a new
 * UnionMeasurePolicy. The transformer field is mutable, so each call uses whatever value was
 * assigned last.
 */
package unnamed;

public final class TransformingSpan extends TextLayoutNode {
   public SizeTransform transformer;

   @Override
   public final InsetsValue wrap(InsetsValue insets) {
      SizeTransform transformer = this.transformer;
      return new UnionMeasurePolicy(insets, transformer);
   }
}
