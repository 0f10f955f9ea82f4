/*
 * Shared instance of the member-less MarkerAnnotation, following the annotation contract: equal to
 * any MarkerAnnotation, printed as "@name()".
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class EmptyAnnotation implements MarkerAnnotation {
   public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

   @Override
   public final Class<? extends Annotation> annotationType() {
      return MarkerAnnotation.class;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof MarkerAnnotation;
   }

   @Override
   public final int hashCode() {
      // Zero, because an annotation's hash is the sum over its members and this one has none.
      return 0;
   }

   @Override
   public final String toString() {
      return "@" + MarkerAnnotation.class.getName() + "()";
   }
}
