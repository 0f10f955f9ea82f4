/*
 * Exposes the shared HolderSerializer singleton as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder {
   public final TypeSerializer serializer() {
      return HolderSerializer.INSTANCE;
   }
}
