/*
 * Stateless singleton y66 whose instances all compare equal, hash to one constant and print as
 * "Oval". Its serializer is created lazily in PUBLICATION mode, so concurrent first calls may each
 * build one, but all of them see the first value stored.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ow4
public final class OvalShape implements y66 {
    public static final OvalShape INSTANCE = new OvalShape();
    public static final jr2 serializerLazy = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new DomainSerializerFactory(21));

    @Override // java.lang.Object
    public final String toString() {
        return "Oval";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OvalShape);
    }

    @Override
    public final int hashCode() {
        return 63315790;
    }

    public final cm2 serializer() {
        return (cm2) serializerLazy.getValue();
    }
}
