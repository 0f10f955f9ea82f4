/*
 * Iterable that hands back the shared ComponentLocator.EMPTY_ITERATOR from every iterator() call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
   @Override
   public final Iterator iterator() {
      return ComponentLocator.EMPTY_ITERATOR;
   }
}
