package unnamed;

public final class ListCapacityUtil {

	/** Replaces an immutable list stored at the given offset with a mutable copy of larger capacity. */
	public static GrowableList ensureMutableCapacity(long l, Object obj) {
		GrowableList list = (GrowableList) UnsafeAccess.getObject(l, obj);
		if (!((ArrayBackedList) list).mutable) {
			int size = ((ArrayBackedList) list).size;
			// An empty list grows to capacity 10; otherwise capacity doubles, so size 6 becomes
			// 12.
			list = ((ArrayBackedList) list).copyWithCapacity(size == 0 ? 10 : size * 2);
			UnsafeAccess.putObject(obj, l, list);
		}
		return list;
	}
}
