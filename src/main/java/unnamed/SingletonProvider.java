/*
 * Returns a SuppliedInstance from a supplier that com.google.common.base.a.b builds once around a
 * single new SuppliedInstance.
 */
package unnamed;

public final class SingletonProvider implements InstanceSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final InstanceSupplier provider = com.google.common.base.a.b(new SuppliedInstance());

    @Override
    public Object get() {
        return (SuppliedInstance) provider.get();
    }
}
