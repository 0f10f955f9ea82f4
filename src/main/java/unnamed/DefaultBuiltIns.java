/*
 * Holds one shared built-ins instance, created at class load with a LockedStorage labelled
 * DefaultBuiltIns and set up with false.
 */
package unnamed;

public final class DefaultBuiltIns extends BuiltInsBase {
	public static final IndexedLambda cache = new IndexedLambda(25);
	public static final DefaultBuiltIns INSTANCE;

	public DefaultBuiltIns(LockedStorage c) {
		super(c);
	}

	static {
		DefaultBuiltIns builtIns = new DefaultBuiltIns(new LockedStorage("DefaultBuiltIns"));
		builtIns.setup(false);
		INSTANCE = builtIns;
	}
}
