/*
 * An abstract base whose refine returns the same instance. Subclasses implement three
 * with-methods, each taking one new setting and returning a MutableSpanStyle.
 */
package unnamed;

public abstract class MutableSpanStyle extends KotlinTypeBase {
   @Override
   public final MutableSpanStyle refine() {
      return this;
   }

   public abstract MutableSpanStyle withCheckable(boolean checkable);

   public abstract MutableSpanStyle withFilter(Annotations filter);

   public abstract MutableSpanStyle withSpec(TypeConstructor spec);
}
