/*
 * Grid cell spec with a fixed, positive number of cells; sizing is handed to
 * CellSizeMath.splitEvenly, and equality and hashing depend only on the count.
 */
package unnamed;

import java.util.ArrayList;

public final class FixedCountPartitioner implements GridCellsSpec {

    public final int count;

    public FixedCountPartitioner(int i) {
        this.count = i;
        // A count of zero or less is reported through InlineErrors.illegalArgument.
        if ((i > 0 ? 1 : 0) == 0) {
            InlineErrors.illegalArgument("Provided count should be larger than zero");
        }
    }

    @Override
    public final ArrayList calculateCellSizes(DensityProvider densityProvider, int i, int i2) {
        return CellSizeMath.splitEvenly(i, this.count, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FixedCountPartitioner) {
            int i = ((FixedCountPartitioner) obj).count;
            if (this.count == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The negated count matches equals: for example, count 3 hashes to -3.
        return -this.count;
    }
}
