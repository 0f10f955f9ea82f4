/*
 * Represents an ItemSet with no elements. isEmpty is always true, findMatch always yields null,
 * iteration uses the shared EmptyItemIterator, and contains defers to WidgetUtils2.containsMatch.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySet2 implements ItemSet {
    @Override
    public final boolean contains(ElementPredicate element) {
        return WidgetUtils2.containsMatch(this, element);
    }

    @Override
    public final Match findMatch(ElementPredicate element) {
        // getClass() makes a null element throw NullPointerException before null is returned.
        element.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyItemIterator.INSTANCE;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
