/*
 * A singleton ColorMode whose instances all compare equal, print as "Inherit" and share one
 * constant hash code. Its serializer is built lazily and cached.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Serializable
public final class InheritMode implements ColorMode {
    public static final InheritMode INSTANCE = new InheritMode();
    /**
     * PUBLICATION mode allows the initializer to run on several threads at once, but only the
     * first result is kept and returned afterwards.
     */
    public static final LazyValue cachedSerializer = kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(12));

    @Override
    public final String toString() {
        return "Inherit";
    }

    @Override
    public final int hashCode() {
        return -1176320893;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InheritMode)) {
            return false;
        }
        return true;
    }

    public final Serializer serializer() {
        return (Serializer) cachedSerializer.getValue();
    }
}
