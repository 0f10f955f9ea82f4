/*
 * Mutable holder for one Integer, which starts out null.
 */
package unnamed;

public final class NullableIntBox {
	public Integer value;
}
