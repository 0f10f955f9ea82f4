/*
 * Passes a preferences protobuf message straight to the dz1 constructor and adds nothing of its
 * own.
 */
package unnamed;

public final class PreferencesProtoHolder extends dz1 {
    public PreferencesProtoHolder(androidx.datastore.preferences.protobuf.g message) {
        super(message);
    }
}
