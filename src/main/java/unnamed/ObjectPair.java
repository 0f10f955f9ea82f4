/*
 * Immutable two-slot tuple implementing PairLike, with value equality against any PairLike and a
 * hash built from both slots.
 */
package unnamed;

public final class ObjectPair implements PairLike {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    /**
     * Equality goes through the PairLike getters, so an ObjectPair can equal another PairLike
     * implementation whose first and second match by UiHelpers.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (other instanceof PairLike) {
            PairLike otherPair = (PairLike) other;
            Object firstB = otherPair.getFirst();
            boolean firstEquals = UiHelpers.areEqual(this.first, firstB);
            if (firstEquals) {
                Object secondC = otherPair.getSecond();
                boolean secondEquals = UiHelpers.areEqual(this.second, secondC);
                z = true;
                if (secondEquals) {
                    return z;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        int hashCode;
        Object first = this.first;
        if (first != null) {
            hashCode = first.hashCode();
        } else {
            hashCode = 0;
        }
        // Null slots hash to 0, and the result is 31 * hash(first) + hash(second). For example,
        // hashes 2 and 3 give 65, so swapping the two slots usually changes the hash.
        int i = hashCode * 31;
        Object second = this.second;
        int i2 = 0;
        if (second != null) {
            i2 = second.hashCode();
        }
        return i + i2;
    }
}
