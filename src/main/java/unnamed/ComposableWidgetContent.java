/*
 * Composable two-argument lambda that draws one image widget from the values captured at
 * construction. When the composer does not skip, it picks a size modifier from the display mode
 * and the sizing kind, chains it between the captured modifiers and attaches a BitmapProvider
 * input handler for the bitmap. It then wraps the alignment, size, alpha, content and color into a
 * remembered inner lambda and passes both, anchored bottom end, to the layout call. It always
 * returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ComposableWidgetContent implements ComposableFunction2 {
    public final Combinable modifier;
    public final long size;
    public final ContentSizing shape;
    public final DisplayMode mode;
    public final Combinable outerModifier;
    public final Bitmap bitmap;
    public final ComposableFunction3 alignment;
    public final float alpha;
    public final androidx.compose.runtime.internal.a content;
    public final long color;

    public ComposableWidgetContent(Combinable modifier, long size, ContentSizing shape, DisplayMode mode,
                                   Combinable outerModifier, Bitmap bitmap,
                                   ComposableFunction3 alignment, float alpha,
                                   androidx.compose.runtime.internal.a content,
                                   long color) {
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.mode = mode;
        this.outerModifier = outerModifier;
        this.bitmap = bitmap;
        this.alignment = alignment;
        this.alpha = alpha;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposerHandle composer = (ComposerHandle) o;
        int changed = (Integer) o2;
        // shouldRender is false only when the two low bits of changed equal 2, so changed 6 gives
        // 6 & 3 = 2 and false. Bit 0 is passed separately, and shouldCompose decides from both
        // whether the body runs.
        boolean shouldRender = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerState composerState = (ComposerState) composer;
        if (composerState.shouldCompose(flag, shouldRender)) {
            SquareDisplayMode square = SquareDisplayMode.INSTANCE;
            // Square display mode overrides the sizing kind and always yields a square of the
            // packed width, ignoring the height.
            boolean isSquare = mode.equals(square);
            EmptyCombinable base = EmptyCombinable.INSTANCE;
            // size packs a width and a height into one long, and DpSizes.width and DpSizes.height
            // unpack them.
            long size = this.size;
            Combinable located;
            // Pick the size modifier from the display mode and the sizing kind.
            if (!isSquare) {
                SquareSizing squareSizing = SquareSizing.INSTANCE;
                ContentSizing shape = this.shape;
                // In non-square mode, square sizing still yields a width-sided square. Fill sizing
                // fills both axes, and any kind not matched below gets the fixed width and height.
                if (!WidgetUtils2.safeEquals(shape, squareSizing)) {
                    if (WidgetUtils2.safeEquals(shape, FillSizing.INSTANCE)) {
                        located = SizeModifiers.fill(base);
                    } else if (shape instanceof FixedSizing) {
                        float width = DpSizes.width(size);
                        float height = DpSizes.height(size);
                        located = SizeModifiers.height(SizeModifiers.width(base, width), height);
                    } else if (shape instanceof FixedWidthSizing) {
                        located = SizeModifiers.fillHeight(SizeModifiers.width(base, DpSizes.width(size)));
                    } else if (shape instanceof FixedHeightSizing) {
                        located = SizeModifiers.fillWidth(SizeModifiers.height(base, DpSizes.height(size)));
                    } else {
                        float width = DpSizes.width(size);
                        float height = DpSizes.height(size);
                        located = SizeModifiers.height(SizeModifiers.width(base, width), height);
                    }
                } else {
                    located = SizeModifiers.size(base, DpSizes.width(size));
                }
            } else {
                located = SizeModifiers.size(base, DpSizes.width(size));
            }
            // The modifiers combine in this order: this.modifier, the chosen size, outerModifier,
            // then DefaultModifier. addInputHandler then takes the result with a BitmapProvider
            // for the bitmap, null and 6.
            Combinable withImage = ComposeUiHelpers.addInputHandler(
                    this.modifier.combine(located).combine(this.outerModifier).combine(DefaultModifier.INSTANCE),
                    new BitmapProvider(this.bitmap), null, 6);
            // The inner content gets the alignment, the packed size, alpha, content and color, and
            // is remembered under a fixed key with this composer.
            androidx.compose.runtime.internal.a inner = ComposableLambdas.remember(-1750211912,
                    new WidgetInnerContent(this.alignment, size, this.alpha, this.content, this.color), composerState);
            androidx.glance.layout.a.a(withImage, Alignments.BOTTOM_END, inner, composerState, 384, 0);
        } else {
            // On a skip only skipContent runs, and no modifier or lambda is built.
            composerState.skipContent();
        }
        return UnitValue.INSTANCE;
    }
}
