/*
 * Mutable holder for an index plus visible and enabled flags, with visible starting false.
 */
package unnamed;

public final class ToggleState {
    public int index;
    public boolean visible = false;
    public boolean enabled;
}
