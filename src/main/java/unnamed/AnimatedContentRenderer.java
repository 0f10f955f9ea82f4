/*
 * Draws a border for animated content by passing the stored alpha and animation settings, the
 * offset and extent from an OffsetSizeTransition, and the content scope's size to
 * BorderModifier.drawBorder. The work is skipped when the composer reports nothing changed.
 */
package unnamed;

public final class AnimatedContentRenderer implements ComposableFunction3 {
    public final float alpha;
    public final AnimationSettings animationSpec;
    public final OffsetSizeTransition offsetSizeTransition;

    public AnimatedContentRenderer(float f, AnimationSettings animationSpec, OffsetSizeTransition offsetSizeTransition) {
        this.alpha = f;
        this.animationSpec = animationSpec;
        this.offsetSizeTransition = offsetSizeTransition;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int flags = ((Number) obj3).intValue();
        // If the caller gave no change bits for the scope (bits 2 and 4 both clear), the scope's
        // size is checked against the composer: it adds 4 if the size changed and 2 if not.
        if ((flags & 6) == 0) {
            flags |= ((UiComposerImpl) composer).changed(contentScope.size) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 of the flags equal exactly 18,
        // that is bits 2 and 16 set and bit 1 clear. Skipping returns early without calling
        // drawBorder.
        if (!((UiComposerImpl) composer).shouldExecute(flags & 1, (flags & 19) != 18)) {
            ((UiComposerImpl) composer).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        long size = contentScope.size;
        // Shifting left by 6 and masking with 896 moves bits 1 to 3 of these flags into bits 7 to
        // 9 of drawBorder's own flag argument.
        BorderModifier.drawBorder(this.alpha, this.animationSpec, size, this.offsetSizeTransition.offset, this.offsetSizeTransition.extent, (UiComposerImpl) composer, (flags << 6) & 896);
        return UnitValue.INSTANCE;
    }
}
