/*
 * Exposes one opacity constant, copied from TokenValues.baseValue during class initialization.
 */
package unnamed;

public abstract class DisabledStateTokens {
   public static final float opacity = TokenValues.baseValue;
}
