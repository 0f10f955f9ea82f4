/*
 * Provides a single shared instance of this InstanceMarker type.
 */
package unnamed;

public final class DefaultInstanceHolder2 implements InstanceMarker {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
