/*
 * Shared spring animation spec built from AnimationSpecs.spring with the arguments 1.0, 500.0,
 * null and 4.
 */
package unnamed;

public abstract class SpringDefaults {
	public static final SpringAnimationSpec DEFAULT_SPRING = AnimationSpecs.spring(1.0F, 500.0F, null, 4);
}
