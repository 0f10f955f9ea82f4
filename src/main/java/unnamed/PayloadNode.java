/*
 * Snapshot record holding a long payload. assign copies another PayloadNode's payload, and create
 * makes a record for a new key carrying the current payload.
 */
package unnamed;

public final class PayloadNode extends SnapshotRecord {
    public long payload;

    public PayloadNode(long key, long payload) {
        super(key);
        this.payload = payload;
    }

    @Override
    public final void assign(SnapshotRecord other) {
        other.getClass();
        this.payload = ((PayloadNode) other).payload;
    }

    @Override
    public final SnapshotRecord create(long key) {
        return new PayloadNode(key, payload);
    }
}
