/*
 * Iterates over one element, e45's field s, and fails fast. The constructor records e45.b(owner),
 * and every next and remove compare e45.d(owner) with that count, throwing
 * ConcurrentModificationException on a mismatch. hasNext stays true only until the first next. A
 * further next calls u85.c() and then returns null if that call returns.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
    public boolean consumed;
    public final e45 map;
    public final int expectedModCount;

    public ModCountIterator(e45 owner) {
        this.map = owner;
        this.expectedModCount = e45.b(owner);
    }

    public final void checkModCount() {
        e45 owner = this.map;
        if(e45.d(owner) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + e45.e(owner) + "; expected: " + this.expectedModCount);
        }
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        Object element;
        if(!this.consumed) {
            this.consumed = true;
            this.checkModCount();
            element = this.map.s;
        }
        else {
            u85.c();
            element = null;
        }
        return element;
    }

    @Override
    public final void remove() {
        this.checkModCount();
        // Removing the single element clears the whole owner.
        this.map.clear();
    }
}
