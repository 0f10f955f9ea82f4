/*
 * Re-exposes three Variant2 values under the nested name RevealedOverlay.Variant, so callers get
 * the same constants through either name.
 */
package unnamed

/** The onboarding progress as markNewWidgetsShown reads it: the steps of [Variant2]. */
object RevealedOverlay {
    object Variant {
        val PRIMARY: Variant2 = Variant2.PRIMARY
        val SECONDARY: Variant2 = Variant2.SECONDARY
        val TERTIARY: Variant2 = Variant2.TERTIARY
    }
}
