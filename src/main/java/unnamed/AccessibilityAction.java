/*
 * Immutable value pairing a text label with an action type, where both fields may be null and both
 * take part in equality, hashing and the printed form.
 */
package unnamed;

public final class AccessibilityAction {
    public final AccessibilityActionType action;
    public final String label;

    public AccessibilityAction(String str, AccessibilityActionType action) {
        this.label = str;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        // Two instances are equal only when the labels and the action types both match under
        // EqualityUtils.safeEquals.
        if (EqualityUtils.safeEquals(label, accessibilityAction.label)
                && EqualityUtils.safeEquals(action, accessibilityAction.action)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = label;
        // The label hash is multiplied by 31 and the action hash is added, with null counting as
        // 0. A null label and a null action therefore hash to 0.
        int hashCode = 31 * (str != null ? str.hashCode() : 0);
        AccessibilityActionType action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
