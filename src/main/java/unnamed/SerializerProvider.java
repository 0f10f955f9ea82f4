/*
 * Each call to serializer() returns the same GeneratedSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
