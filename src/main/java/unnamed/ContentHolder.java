/*
 * Modifier node that holds mutable HeldContent, and every instance reports ContentKeys.INSTANCE as
 * its traversal key.
 */
package unnamed;

public final class ContentHolder extends ModifierNodeBase implements KeyedNode {
   public HeldContent content;

   @Override
   public final Object traverseKey() {
      return ContentKeys.INSTANCE;
   }
}
