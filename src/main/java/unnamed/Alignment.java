/*
 * An immutable pair of horizontal and vertical ints with value equality, plus three shared
 * constants.
 */
package unnamed;

public final class Alignment {
    public static final Alignment TOP_START = new Alignment(0, 0);
    public static final Alignment BOTTOM_START = new Alignment(0, 1);
    public static final Alignment BOTTOM_END = new Alignment(1, 1);

    public final int horizontal;
    public final int vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public boolean equals(Object obj) {
        // Equality needs the exact Alignment class and both ints equal.
        return this == obj || !(obj == null || getClass() != obj.getClass()) && obj.getClass().equals(Alignment.class) && this.horizontal == ((Alignment) obj).horizontal && this.vertical == ((Alignment) obj).vertical;
    }

    public int hashCode() {
        int ret = Integer.hashCode(this.horizontal) * 31;
        // Integer.hashCode returns the int itself, so BOTTOM_END hashes to 1 * 31 + 1 = 32 and
        // TOP_START to 0.
        return Integer.hashCode(this.vertical) + ret;
    }

    public String toString() {
        return "Alignment(horizontal=" + e7.b(this.horizontal) + ", vertical=" + f7.b(this.vertical) + ")";
    }
}
