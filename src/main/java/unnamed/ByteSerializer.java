/*
 * Serializer for Kotlin Byte values, shared as the singleton Instance and described by a primitive
 * byte descriptor.
 */
package unnamed;

public final class ByteSerializer implements ValueSerializer {
   public static final ByteSerializer Instance = new ByteSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted, and byteValue keeps only its low eight bits, so 300 is written as
      // 44.
      encoder.encodeByte(((Number) value).byteValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeByte();
   }
}
