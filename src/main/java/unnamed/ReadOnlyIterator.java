/*
 * Iterates over exactly one element and rejects removal. The constructor arms a single-shot flag
 * that hasNext reports. The first next() clears the flag and yields repo itself for kinds 0 and 1,
 * or the value inside a ValueBox for any other kind. Later calls go to
 * IteratorErrors.noMoreElements and return null if that call returns.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public boolean hasValue;
    public final Object repo;

    public ReadOnlyIterator(int id, Object repo) {
        this.kind = id;
        this.repo = repo;
        // Every kind starts with one element pending, so an iterator over a null repo still yields
        // null once before running out.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                this.hasValue = true;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return this.hasValue;
        }
    }

    @Override
    public final Object next() {
        Object result;
        switch (this.kind) {
            case 0:
                if (this.hasValue) {
                    this.hasValue = false;
                    result = this.repo;
                } else {
                    IteratorErrors.noMoreElements();
                    result = null;
                }
                return result;
            case 1:
                if (this.hasValue) {
                    this.hasValue = false;
                    result = this.repo;
                } else {
                    IteratorErrors.noMoreElements();
                    result = null;
                }
                return result;
            case 2:
            default:
                // Any kind other than 0 or 1 casts repo to ValueBox, so a repo of another type
                // fails with ClassCastException on the first next().
                if (this.hasValue) {
                    this.hasValue = false;
                    result = ((ValueBox) this.repo).value;
                } else {
                    IteratorErrors.noMoreElements();
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        // Kind 1 throws without a message; every other kind carries the read-only message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            case 2:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
