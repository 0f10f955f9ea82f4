/*
 * Defines three distinct instances without fields, created once in the static initializer.
 */
package unnamed;

public final class Variant2 {

	public static final Variant2 PRIMARY;

	public static final Variant2 SECONDARY;

	public static final Variant2 TERTIARY;

	static {
		PRIMARY = new Variant2();
		SECONDARY = new Variant2();
		TERTIARY = new Variant2();
	}

}
