/*
 * Serializer for Unit that forwards its descriptor, encoding and decoding to a SingletonSerializer
 * named "kotlin.Unit", shared through INSTANCE.
 */
package unnamed;

public final class UnitSerializer implements EnumSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final SingletonSerializer delegate = new SingletonSerializer("kotlin.Unit", Unit.INSTANCE);

    @Override
    public final SerialDescriptor2 getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Unit unit = (Unit) value;
        delegate.serialize(encoder, unit);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded value is discarded, and the canonical Unit.INSTANCE is returned.
        delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }
}
