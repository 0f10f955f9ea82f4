/*
 * Supplies a value on demand, and the kind code fixed at construction selects how get produces it.
 */
package unnamed;

public final class FactoryProvider implements ValueProvider {
    public final int kind;
    public final Object value;

    public FactoryProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Wraps a non-null instance as kind 0. Null goes to Preconditions2.fail, and null is returned
     * only if that call returns.
     */
    public static FactoryProvider of(Object instance) {
        if (instance != null) {
            return new FactoryProvider(0, instance);
        }
        Preconditions2.fail("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        // Kind 0 returns the stored object unchanged. Kind 1 wraps the ValueSource's TokenIssuer
        // in a new TokenIssuerHolder. Any other kind passes the nested ValueProvider's value to a
        // new sessions d, so kinds other than 0 build a fresh object on every call.
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return new TokenIssuerHolder((TokenIssuer) ((ValueSource) this.value).get());
            default:
                com.google.firebase.sessions.e sessionEvents = (com.google.firebase.sessions.e) ((ValueProvider) this.value).get();

                return new com.google.firebase.sessions.d(sessionEvents);
        }
    }
}
