/*
 * Snapshot state record holding one int; assign copies another record's value, and create clones
 * it under a new snapshot id.
 */
package unnamed;

public final class IntKeyframe extends StateRecordBase {
    public int value;

    public IntKeyframe(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecordBase other) {
        this.value = ((IntKeyframe) other).value;
    }

    @Override
    public final StateRecordBase create(long snapshotId) {
        return new IntKeyframe(this.value, snapshotId);
    }
}
