/*
 * Read-only collection view over one of two sources, chosen by kind. With kind 0 the source is a
 * RegexMatch and the elements are its capture groups, group 0 included. With any other kind the
 * source is a TrieMap and the elements are its values. Every overridden query switches on kind, so
 * kind and source must agree or the casts fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchGroupCollection(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // groupCount leaves out the whole match, so a pattern with two groups gives size
                // 3.
                return ((Matcher) ((RegexMatch) source).matcher).groupCount() + 1;
            default:
                return ((TrieMap) source).size;
        }
    }

    // Returns the group at the index, or null when that group did not take part in the match.
    public MatchGroup get(int index) {
        Matcher matcher = (Matcher) ((RegexMatch) this.source).matcher;
        // A group that did not take part has start and end of -1, so first is negative.
        IndexRange range = IntRanges.until(matcher.start(index), matcher.end(index));
        if (range.first >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // A non-null element that is not a MatchGroup returns false without a search,
                // while null goes on to super.contains.
                return (element == null ? false : !(element instanceof MatchGroup)) ? false
                        : super.contains((MatchGroup) element);
            default:
                return ((TrieMap) this.source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so this view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                {
                    // The indices 0 until size are mapped lazily through GroupLookup over this
                    // collection.
                    IndexRange indices = CollectionsKt.getIndices(this);
                    SequenceAdapter indexSequence = new SequenceAdapter(2, indices);
                    GroupLookup lookup = new GroupLookup(2, this);
                    MappedSequence sequence = new MappedSequence(indexSequence, lookup);
                    return new MappedSequenceIterator(sequence);
                }
            default:
                {
                    TrieNode root = ((TrieMap) this.source).root;
                    // Eight TrieValueNodeIterator slots are preallocated for the walk from the
                    // trie root.
                    TrieNodeIterator[] iterators = new TrieNodeIterator[8];
                    for (int i = 0; i < 8; i++) {
                        iterators[i] = new TrieValueNodeIterator(2);
                    }
                    return new TrieValueIterator(root, iterators);
                }
        }
    }
}
