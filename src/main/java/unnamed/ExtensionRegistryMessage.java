/*
 * Subclass of MessageHolder that only forwards its constructor argument to the superclass.
 */
package unnamed;

public final class ExtensionRegistryMessage extends MessageHolder {
   public ExtensionRegistryMessage(androidx.datastore.preferences.protobuf.g message) {
      super(message);
   }
}
