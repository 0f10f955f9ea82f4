/*
 * Stores an int as a chain of IntKeyframe records tagged with snapshot ids. Reads pick the record
 * visible to the current snapshot, and a write of an unchanged value returns early. Other writes
 * update an overwritable record under the shared lock and then notify the snapshot.
 */
package unnamed;

/**
 * Read-write int state whose reads and writes go through snapshot records.
 */
public abstract class SnapshotMutableIntState extends StateObjectBase implements IntValueState, LazyHolder, MutableStateHolder {
	public IntKeyframe firstRecord;

	public SnapshotMutableIntState(int value) {
		SnapshotHandle h = SnapshotRecords.currentSnapshot();
		IntKeyframe intStateRecord = new IntKeyframe(value, h.getId());
		if (!(h instanceof GlobalSnapshotHandle)) {
			// Outside the global snapshot, a second record with id 1 and the same value is chained
			// after the first.
			intStateRecord.next = new IntKeyframe(value, 1L);
		}

		this.firstRecord = intStateRecord;
	}

	@Override
	public final EqualityChecker getPolicy() {
		return StatePolicies.intPolicy;
	}

	@Override
	public final SnapshotRecord getFirstRecord() {
		return this.firstRecord;
	}

	@Override
	public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
		IntKeyframe intStateRecord = ((IntKeyframe) current);
		IntKeyframe intStateRecord1 = ((IntKeyframe) applied);
		// The previous record is ignored: when current and applied hold 5 and 5 the result is
		// current, while 5 and 7 yield null.
		return ((intStateRecord.intValue != intStateRecord1.intValue) ? null : current);
	}

	@Override
	public final void setFirstRecord(SnapshotRecord rec) {
		firstRecord = ((IntKeyframe) rec);
	}

	public final int getIntValue() {
		return ((IntKeyframe) SnapshotRecords.readable(firstRecord, this)).intValue;
	}

	@Override
	public final Object getValue() {
		return getIntValue();
	}

	public final void setIntValue(int value) {
		SnapshotHandle h;
		IntKeyframe intKeyframe = (IntKeyframe) SnapshotRecords.current(firstRecord);
		if (intKeyframe.intValue != value) {
			IntKeyframe first = firstRecord;
			synchronized(SnapshotRecords.lock) {
				h = SnapshotRecords.currentSnapshot();
				((IntKeyframe) SnapshotRecords.overwritableRecord(first, this, h, intKeyframe)).intValue = value;
			}
			// The write is reported after the lock is released, using the snapshot captured inside
			// it.
			SnapshotRecords.notifyWrite(h, this);
		}
	}

	@Override
	public final void setValue(Object value) {
		// Any Number is accepted and narrowed by intValue, so 3.9 stores 3.
		setIntValue(((Number) value).intValue());
	}

	@Override
	public final String toString() {
		int intValue = ((IntKeyframe) SnapshotRecords.current(firstRecord)).intValue;
		return "MutableIntState(value=" + intValue + ")@" + hashCode();
	}
}
