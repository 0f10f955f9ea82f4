/*
 * Function type that takes five objects, returns one, and can be used wherever an
 * AccessibilityActionType is expected.
 */
package unnamed;

public interface FiveArgFunction extends AccessibilityActionType {
	Object apply(Object p0, Object p1, Object p2, Object p3, Object p4);
}
