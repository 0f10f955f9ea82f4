/*
 * Presents a MapBuilder as a live collection in one of two modes. Kind 0 treats elements as
 * Map.Entry pairs, and any other kind treats them as keys. Size, emptiness, clear and removal all
 * call into the same builder, so this view works on the map itself and not on a copy. Adding is
 * always refused with UnsupportedOperationException. Iteration is handed to a53 with a mode flag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderCollection extends v0 {
    /**
     * 0 selects entry semantics. Every other value takes the default branches and gets key
     * semantics.
     */
    public final int kind;
    public final MapBuilder builder;

    public MapBuilderCollection(MapBuilder builder, int kind) {
        super(0);
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final int a() {
        // Both branches return builder.z, so the mode makes no difference to the size.
        switch(this.kind) {
            case 0: {
                return this.builder.z;
            }
            default: {
                return this.builder.z;
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch(this.kind) {
            // The cast and getClass run first, so a non-entry gives ClassCastException and null
            // gives NullPointerException before the UnsupportedOperationException.
            case 0: {
                ((Map.Entry)element).getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch(this.kind) {
            case 0: {
                // A null collection fails with NullPointerException rather than
                // UnsupportedOperationException.
                elements.getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                elements.getClass();
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch(this.kind) {
            case 0: {
                this.builder.clear();
                return;
            }
            default: {
                this.builder.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch(this.kind) {
            case 0: {
                // An entry matches only when builder.g finds its key at an index of at least 0 and
                // the value stored at that index in builder.s equals the entry's value by of2.h.
                // For the map {a=1}, (a,1) matches, while (a,2) fails on the value. Anything that
                // isn't an entry is false.
                if(!(element instanceof Map.Entry)) {
                    return false;
                }
                int index = this.builder.g(((Map.Entry)element).getKey());
                boolean z = false;
                if(index >= 0) {
                    Object[] values = this.builder.s;
                    values.getClass();
                    if(of2.h(values[index], ((Map.Entry)element).getValue())) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                // In key mode, membership is plain containsKey.
                return this.builder.containsKey(element);
            }
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch(this.kind) {
            case 0: {
                elements.getClass();
                // Entry mode hands the whole check to builder.e, while key mode uses the inherited
                // element-by-element check.
                return this.builder.e(elements);
            }
            default: {
                return super.containsAll(elements);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch(this.kind) {
            case 0: {
                return this.builder.isEmpty();
            }
            default: {
                return this.builder.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch(this.kind) {
            case 0: {
                // The default branch always passes 1, so kind 2 or -1 iterates exactly as kind 1
                // does.
                return new a53(this.builder, 0);
            }
            default: {
                return new a53(this.builder, 1);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch(this.kind) {
            case 0: {
                // Both key and value must match. Removing (a,2) from {a=1} returns false and
                // leaves the map unchanged. Non-entries are never removed.
                if(element instanceof Map.Entry) {
                    this.builder.c();
                    int index = this.builder.g(((Map.Entry)element).getKey());
                    if(index < 0) {
                        return false;
                    }
                    Object[] values = this.builder.s;
                    values.getClass();
                    if(of2.h(values[index], ((Map.Entry)element).getValue())) {
                        this.builder.l(index);
                        return true;
                    }
                    return false;
                }
                return false;
            }
            default: {
                // Key mode removes whatever key builder.g locates, and returns false when the
                // index is negative.
                this.builder.c();
                int keyIndex = this.builder.g(element);
                if(keyIndex < 0) {
                    return false;
                }
                this.builder.l(keyIndex);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch(this.kind) {
            case 0: {
                elements.getClass();
                // builder.c() is called once before the inherited bulk removal. The same order
                // holds in retainAll.
                this.builder.c();
                return super.removeAll(elements);
            }
            default: {
                elements.getClass();
                this.builder.c();
                return super.removeAll(elements);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch(this.kind) {
            case 0: {
                elements.getClass();
                this.builder.c();
                return super.retainAll(elements);
            }
            default: {
                elements.getClass();
                this.builder.c();
                return super.retainAll(elements);
            }
        }
    }
}
