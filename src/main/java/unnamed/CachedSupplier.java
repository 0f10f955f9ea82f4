/*
 * Exposes one shared instance whose get() asks a wrapped provider, built around a new
 * ProvidedInstance, for its value and casts it to ProvidedInstance.
 */
package unnamed;

public final class CachedSupplier implements ValueProvider {
    public static final CachedSupplier instance = new CachedSupplier();
    public final ValueProvider supplier = com.google.common.base.a.b(new ProvidedInstance());

    @Override
    public final Object get() {
        return (ProvidedInstance) this.supplier.get();
    }
}
