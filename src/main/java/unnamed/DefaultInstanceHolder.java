/*
 * Creates one shared ProvidedValueFactory at class load from the value 1 and an IndexedFactory
 * constructed with 20.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final ProvidedValueFactory DEFAULT_INSTANCE;

    static {
        IndexedFactory factory = new IndexedFactory(20);
        DEFAULT_INSTANCE = new ProvidedValueFactory(1, factory);
    }
}
