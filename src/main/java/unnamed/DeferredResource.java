/*
 * Holds one s61 at a time: c creates it through the factory with je6.c, b calls a() on it and
 * drops it, and a does nothing.
 */
package unnamed;

public final class DeferredResource implements oj4 {
    public final sw1 factory;
    public s61 current;

    public DeferredResource(sw1 factory) {
        this.factory = factory;
    }

    @Override // unnamed.oj4
    public final void a() {
    }

    @Override // unnamed.oj4
    public final void b() {
        s61 result = this.current;
        if (result != null) {
            result.a();
        }
        // Clearing after the release makes a repeated b call do nothing.
        this.current = null;
    }

    @Override // unnamed.oj4
    public final void c() {
        this.current = (s61) this.factory.invoke(je6.c);
    }
}
