/*
 * Serializable singleton with no fields. Every ColorOfDay equals every other, so hashCode returns
 * one fixed constant and toString returns the bare name. Its serializer comes from a lazy holder
 * in publication mode, which may run the factory more than once under contention but keeps a
 * single result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerialType
public final class ColorOfDay implements BrandType {
    public static final ColorOfDay INSTANCE = new ColorOfDay();
    public static final LazyValue serializerHolder = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(18));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorOfDay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 824555285;
    }

    public final ValueSerializer serializer() {
        // The cast is needed because the lazy holder hands back Object.
        return (ValueSerializer) serializerHolder.getValue();
    }

    @Override
    public final String toString() {
        return "ColorOfDay";
    }
}
