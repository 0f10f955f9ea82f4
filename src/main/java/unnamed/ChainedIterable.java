/*
 * An ItemSequence whose iterator depends on variant: 0 to 2 return split, filter and flat-map
 * iterators over this object, 3 filters an IterableSequence against a set, and any other value
 * iterates through SequenceIterator. source and transform hold the inputs those iterators read.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ChainedIterable implements ItemSequence {
    public final int variant;
    public final Object source;
    public final Object transform;

    public ChainedIterable(ItemSequence source, ValueCallback transform) {
        // Variant 4 takes the default branch; getClass on source fails at once on null.
        this.variant = 4;
        source.getClass();
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new SplitIterator(this);
            case 1:
                return new FilterIterator(this);
            case 2:
                return new FlatMapIterator(this);
            case 3: {
                Collection collection = kotlin.collections.a.t0((LinkedHashSet) this.source);
                boolean isEmpty = collection.isEmpty();
                IterableSequence base = (IterableSequence) this.transform;
                Iterator iterator;
                // An empty set yields the base iterable's iterator unchanged; otherwise elements
                // pass through a FilteringSequence built with false and a membership predicate
                // over the set.
                if (isEmpty) {
                    iterator = ((Iterable) base.iterable).iterator();
                } else {
                    MembershipLambda predicate = new MembershipLambda(2, collection);
                    FilteringSequence filtered = new FilteringSequence(base, false, predicate);
                    iterator = new SequenceIterator(filtered);
                }
                return iterator;
            }
            default:
                return new SequenceIterator(this);
        }
    }

    public ChainedIterable(int variant, Object source, Object transform) {
        this.variant = variant;
        this.source = source;
        this.transform = transform;
    }

    public ChainedIterable(CharSequence source, TwoArgFunction transform) {
        // Variant 0 over a character sequence; a null source throws at getClass.
        this.variant = 0;
        source.getClass();
        this.source = source;
        this.transform = transform;
    }
}
