/*
 * Immutable name and value pair. A null name throws NullPointerException, while value may be null.
 */
package unnamed;

public final class StringPair {
    public final String name;
    public final String value;
    public StringPair(String name, String value) {
		if (name != null) {
			this.name = name;
			this.value = value;
		} else {
			throw new NullPointerException();
		}
	}
}
