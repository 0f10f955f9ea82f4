/*
 * Singleton subclass of Spec that adds nothing but one shared instance.
 */
package unnamed;

public final class DefaultSpec extends Spec {
  /** Shared instance. */
  public static final DefaultSpec INSTANCE = new DefaultSpec();
}
