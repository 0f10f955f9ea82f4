/*
 * Gives an ArrayList value semantics under its own type. Two wrappers are equal when their lists
 * are equal element by element, and equal wrappers hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectListWrapper {
    public final ArrayList list;

    public ObjectListWrapper(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ObjectListWrapper && this.list.equals(((ObjectListWrapper)other).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }
}
