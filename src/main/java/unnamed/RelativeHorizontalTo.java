/*
 * Value type for a relative horizontal line command that holds one dx offset; equality, hashing
 * and the text form all depend on dx alone.
 */
package unnamed;

/**
 * The relative horizontal line-to path command.
 */
public final class RelativeHorizontalTo extends PathCommand {

	public final float dx;

	public RelativeHorizontalTo(float dx) {
		super(3);
		this.dx = dx;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof RelativeHorizontalTo)) {
			return false;
		} else {
			RelativeHorizontalTo other = (RelativeHorizontalTo) obj;
			// Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
			// equals consistent with Float.hashCode.
			return Float.compare(this.dx, other.dx) == 0;
		}
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.dx);
	}

	@Override
	public final String toString() {
		return ToStringSupport.appendAndClose(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
	}
}
