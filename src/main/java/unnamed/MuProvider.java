/*
 * Singleton supplier whose get returns the ConfigFlags held by a delegate built once from a new
 * ConfigFlags.
 */
package unnamed;

public final class MuProvider implements ValueSupplier {
    public static final MuProvider INSTANCE = new MuProvider();
    public final ValueSupplier delegate = com.google.common.base.a.b(new ConfigFlags());

    @Override // unnamed.ValueSupplier
    public final ConfigFlags get() {
        return (ConfigFlags) this.delegate.get();
    }
}
