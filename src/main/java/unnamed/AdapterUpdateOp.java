/*
 * Holds one adapter change as a command code with a start position and an item count, and
 * compares, hashes and prints such changes; codes 1, 2, 4 and 8 print as add, rm, up and mv.
 */
package unnamed;

public final class AdapterUpdateOp {
    public int cmd;
    public int itemCount;
    public int positionStart;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterUpdateOp)) {
            return false;
        }
        AdapterUpdateOp adapterUpdateOp = (AdapterUpdateOp) obj;
        int cmd = this.cmd;
        if (cmd != adapterUpdateOp.cmd) {
            return false;
        }
        // A move of one position equals the reversed move.
        if (cmd == 8 && Math.abs(this.itemCount - this.positionStart) == 1
                && this.itemCount == adapterUpdateOp.positionStart && this.positionStart == adapterUpdateOp.itemCount) {
            // For example, mv with positionStart 3 and itemCount 4 equals mv with positionStart 4
            // and itemCount 3; values 3 and 5 differ by 2, so they fall through to the plain field
            // comparison below.
            return true;
        }
        return this.itemCount == adapterUpdateOp.itemCount && this.positionStart == adapterUpdateOp.positionStart;
    }

    @Override
    public final int hashCode() {
        return ((this.cmd * 31) + this.positionStart) * 31 + this.itemCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
        int cmd = this.cmd;
        // Any other command code prints as ??.
        builder.append(cmd != 1 ? cmd != 2 ? cmd != 4 ? cmd != 8 ? "??" : "mv" : "up" : "rm" : "add");
        builder.append(",s:");
        builder.append(this.positionStart);
        builder.append("c:");
        return AppWidgetEntryPoints.finish(builder, this.itemCount, ",p:null]");
    }
}
