/*
 * Makes a view style a kind of AccessibilityActionType, adding no members.
 */
package unnamed;

public interface ViewStyle extends AccessibilityActionType {}
