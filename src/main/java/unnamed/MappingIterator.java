package unnamed;

import java.util.Iterator;

/**
 * Wraps each string of the original iterator in a Text.
 */
public final class MappingIterator implements Iterator {

    public final Iterator iterator;

    public MappingIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException. remove is not supported.
        return new Text((String) iterator.next());
    }
}
