/*
 * Pairs a matched string with its index range; two groups are equal only when both the text and
 * the range are equal.
 */
package unnamed;

public final class MatchGroup {
    public final IndexRange range;
    public final String value;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the text hash with the range hash, using the same two fields that
        // equals compares.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
