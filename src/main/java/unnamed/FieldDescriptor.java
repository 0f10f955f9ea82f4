/*
 * Describes a protobuf field by its number, wire type and packed flag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

public final class FieldDescriptor implements Comparable {
	public final int number;
	public final boolean packed;
	public final WireFormat$FieldType type;

	public FieldDescriptor(int number, WireFormat$FieldType type, boolean packed) {
		this.number = number;
		this.type = type;
		this.packed = packed;
	}

	@Override
	public final int compareTo(Object other) {
		// Orders descriptors by field number; for example, 3 against 7 gives -4, so field 3 sorts
		// first.
		return this.number - ((FieldDescriptor) other).number;
	}
}
