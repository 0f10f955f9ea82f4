/*
 * Exposes a MutableStringList as a list that cannot be changed through this object. get, size and
 * getElement go straight to the delegate, so the view reflects later changes to it. The two
 * iterator forms wrap the delegate's iterators in ReadOnlyIterator and ReadOnlyListIterator
 * objects, and rejectUpdate refuses every update.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements RandomAccess, ByteStringList {

    public final MutableStringList delegate;

    public StringListView(MutableStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteChunk getElement(int i) {
        return this.delegate.getElement(i);
    }

    @Override
    public final List asUnmodifiableList() {
        // Wraps the delegate's elements list directly, so callers see its current contents but
        // cannot change them through the returned list.
        return Collections.unmodifiableList(this.delegate.elements);
    }

    @Override
    public final Object get(int n) {
        // The cast requires the delegate's element at n to be a String.
        return (String)this.delegate.get(n);
    }

    @Override
    public final ListIterator listIterator(int n) {
        ReadOnlyListIterator wrapper = new ReadOnlyListIterator();
        wrapper.source = this.delegate.listIterator(n);
        return wrapper;
    }

    @Override
    public final void rejectUpdate(ElementUpdate update) {
        // Every update through this view is refused with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final StringListView asReadOnly() {
        // The object is already a view, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyIterator wrapper = new ReadOnlyIterator();
        wrapper.source = this.delegate.iterator();
        return wrapper;
    }
}
