/*
 * Keeps one shared QualifiedName for kotlin.internal.PlatformDependent, built once at class load.
 */
package unnamed;

public abstract class PlatformDependent {
    public static final QualifiedName PLATFORM_DEPENDENT_INTERNAL = new QualifiedName("kotlin.internal.PlatformDependent");
}
