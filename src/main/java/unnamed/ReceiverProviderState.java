/*
 * Holds two maps as an immutable value. Equality compares both maps by content, and the hash
 * combines both, so equal states hash alike.
 */
package unnamed;

import java.util.Map;

public final class ReceiverProviderState {
    public final Map receiverToProviderName;
    public final Map playTimeBySource;

    public ReceiverProviderState(Map receiverToProviderName, Map playTimeBySource) {
        this.receiverToProviderName = receiverToProviderName;
        this.playTimeBySource = playTimeBySource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ReceiverProviderState) {
            ReceiverProviderState state = (ReceiverProviderState) other;
            if (this.receiverToProviderName.equals(state.receiverToProviderName)) {
                return this.playTimeBySource.equals(state.playTimeBySource);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two map hashes as 31 * first + second, using the same fields as equals.
        return this.receiverToProviderName.hashCode() * 31 + this.playTimeBySource.hashCode();
    }

    @Override
    public final String toString() {
        // The second map is printed under the label providerNameToReceivers.
        return "State(receiverToProviderName=" + this.receiverToProviderName + ", providerNameToReceivers=" + this.playTimeBySource + ')';
    }
}
