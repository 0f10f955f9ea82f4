/*
 * Encodes and decodes AppPalette as a kotlinx.serialization structure named app_palette with one
 * required int element, index. The descriptor is built once in the static block and shared by both
 * directions.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class PaletteIndexSerializer implements GeneratedSerializer {
   public static final PaletteIndexSerializer INSTANCE = new PaletteIndexSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app_palette", INSTANCE, 1);
      generatedDescriptor.addElement("index", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppPalette palette = (AppPalette)value;
      SerialDescriptor desc = descriptor;
      Encoder composite = encoder.beginStructure(desc);
      // The palette's index is written as element 0, the only slot in the descriptor.
      composite.encodeIntElement(0, palette.index, desc);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      int seenMask = 0;
      int index = 0;

      while(reading) {
         // -1 is the decoder's signal that no elements remain; any index other than 0 is rejected.
         int element = composite.decodeElementIndex(desc);
         if (element == -1) {
            reading = false;
         } else {
            if (element != 0) {
               throw new UnknownFieldException(element);
            }

            index = composite.decodeIntElement(desc, 0);
            // Bit 0 records that index was read; if it never appears, AppPalette receives mask 0
            // and index 0.
            seenMask = 1;
         }
      }

      composite.endStructure(desc);
      return new AppPalette(seenMask, index);
   }
}
