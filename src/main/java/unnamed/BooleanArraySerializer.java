/*
 * Serializes boolean[] values element by element through the PrimitiveArraySerializer flow.
 * toBuilder starts a growable BooleanArrayBuilder from an existing array, readElement appends each
 * decoded boolean to it, and writeContent encodes the first size entries in index order.
 */
package unnamed;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    /**
     * Single shared instance that uses BooleanSerializer for the elements.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        boolean x = decoder.decodeBooleanElement(this.descriptor, index);
        // Capacity is ensured before the write, so position is a valid index in buffer; position
        // then advances by one.
        Counter.ensureCapacityFor(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = x;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;

        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        // The buffer starts as the given array with position at its end, so later appends follow
        // the existing elements.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        // Only indices below size are written, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            boolean element = array[index];
            encoder.encodeBooleanElement(descriptor, index, element);
        }
    }

    public BooleanArraySerializer(EnumSerializer elementSerializer) {
        super(elementSerializer);
    }
}
