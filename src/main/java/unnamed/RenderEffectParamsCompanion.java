/*
 * Returns the single shared CompanionSerializer instance, typed as EnumSerializer.
 */
package unnamed;

public final class RenderEffectParamsCompanion {
    public final EnumSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
