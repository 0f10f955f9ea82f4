/*
 * Builds an entry for a provided value: kind 0 attaches the shared default policy and a true flag,
 * any other kind no policy and false, and each entry records whether the value is null.
 */
package unnamed;

public final class ProvidedValueFactory extends androidx.compose.runtime.g {
    public final int kind;

    public ProvidedValueFactory(int i, Callback pw) {
        super(pw);
        this.kind = i;
    }

    @Override
    public final ProvidedEntry a(Object obj) {
        switch (this.kind) {
            case 0:
                return new ProvidedEntry(this, obj, obj == null, SharedFactories.defaultPolicy, true);
            default:
                return new ProvidedEntry(this, obj, obj == null, null, false);
        }
    }
}
