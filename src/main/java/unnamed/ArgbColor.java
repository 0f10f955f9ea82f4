/*
 * Holds a color as a long restricted to the unsigned 32-bit range 0 to 0xFFFFFFFF, with one
 * constructor for direct use and one for deserialization.
 */
package unnamed;

@Serializable2
public final class ArgbColor implements ColorSpec {

	public final long value;

	public ArgbColor(long value) {
		this.value = value;
		// For example 0xFF00FF00L passes, while -1L or 0x100000000L reach requireFailed.
		if (0L > value || value >= 0x100000000L) {
			Log2.requireFailed("ARGB values must fit an unsigned 32-bit color.");
			throw null;
		}
	}

	public static final ArgbColorCompanion Companion = new ArgbColorCompanion();

	@Override
	public final String toString() {
		return "Argb(value=" + value + ')';
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ArgbColor)) {
			return false;
		}
		ArgbColor argbColor = (ArgbColor) other;
		return this.value == argbColor.value;
	}

	public ArgbColor(int seen0, long value) {
		// Bit 0 of seen0 records that value was present in the input; without it,
		// throwMissingFields reports the gap using the serializer's descriptor.
		if (1 == (seen0 & 1)) {
			this.value = value;
			if (0L > value || value >= 0x100000000L) {
				Log2.requireFailed("ARGB values must fit an unsigned 32-bit color.");
				throw null;
			}
		} else {
			SerializationSupport.throwMissingFields(seen0, 1, ArgbColorSerializer.INSTANCE.getDescriptor());
			throw null;
		}
	}


}
