/*
 * Holds two boolean flags that are set once in the constructor.
 */
package unnamed;

public final class FlagPair {

	public final boolean visible;
	public final boolean enabled;

	public FlagPair(boolean visible, boolean enabled) {
		this.visible = visible;
		this.enabled = enabled;
	}

}
