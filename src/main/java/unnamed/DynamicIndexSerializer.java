/*
 * Serializes an index holder as a structure with one int element named index. Writing omits a zero
 * index unless the format asks for defaults. Reading loops over element indexes until -1 and
 * builds the holder from a presence flag and the value.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class DynamicIndexSerializer implements StructureSerializer {

    public static final DynamicIndexSerializer INSTANCE = new DynamicIndexSerializer();
    private static final SerialDescriptor2 descriptor;


    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        DynamicIndex value = (DynamicIndex) object;
        value.getClass();
        SerialDescriptor2 descriptor = this.getDescriptor();
        ValueEncoder structure = encoder.beginStructure(descriptor);
        int index = value.index;
        // The element is written only when it differs from the default 0 or the format asks for
        // defaults, so an index of 0 usually produces an empty structure.
        if (structure.shouldEncodeElementDefault(descriptor) || index != 0) {
            structure.encodeIntElement(0, index, descriptor);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{IntValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor2 descriptor = this.getDescriptor();
        StructureDecoder structure = decoder.beginStructure(descriptor);
        boolean z = true;
        int i = 0;
        int i2 = 0;
        while (z) {
            int i3 = structure.decodeElementIndex(descriptor);
            if (i3 == -1) {
                z = false;
                continue;
            }
            if (i3 != 0) {
                throw new UnknownFieldException(i3);
            }
            i = structure.decodeIntElement(descriptor, 0);
            // i2 records that the element was present: with no elements read the result is
            // DynamicIndex(0, 0), while an input holding index 4 gives DynamicIndex(1, 4).
            i2 = 1;
        }
        structure.endStructure(descriptor);
        return new DynamicIndex(i2, i);
    }

    static {
        // INSTANCE is declared above this block, so it is already set when passed here; static
        // initializers run in textual order, and moving it below would pass null.
        GeneratedDescriptor parameterVar = new GeneratedDescriptor("system_dynamic", INSTANCE, 1);
        parameterVar.addElement("index", true);
        descriptor = parameterVar;
    }

    @Override
    public final SerialDescriptor2 getDescriptor() {
        return descriptor;
    }
}
