/*
 * Composable two-argument lambda that captures the full argument list of a list-item style call
 * and replays it on each invoke. mode picks the target: 0 calls ItemLayouts.Item, and any other
 * value calls ComposeUiHelpers.ColorSlider. Both get the same captured arguments plus the composer
 * and recomputed flag words. The second invoke argument is unboxed, but its value is discarded.
 */
package unnamed;

public final class DelegatingComposable implements ComposableFunction2 {
    /**
     * mode is fixed for the instance. 0 selects ItemLayouts.Item, and every other value selects
     * ComposeUiHelpers.ColorSlider.
     */
    public final int mode;
    public final ComposableFunction0 action;
    public final androidx.compose.runtime.internal.a content;
    public final Modifier2 colors;
    public final ComposableFunction2 leadingContent;
    public final ComposableFunction2 trailingContent;
    public final ComposableFunction2 supportingContent;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final ElevationSpec elevation;
    /**
     * Each call forces bit 0 on before spreadBits, so captured flags of 4 are spread as 5.
     */
    public final int changedFlags;
    /**
     * The Item branch passes defaultFlags through spreadBits, while the ColorSlider branch passes
     * it unchanged.
     */
    public final int defaultFlags;

    /**
     * mode comes last in the parameter list, although it is stored first.
     */
    public DelegatingComposable(ComposableFunction0 action, androidx.compose.runtime.internal.a content,
            Modifier2 colors, ComposableFunction2 leadingContent, ComposableFunction2 trailingContent,
            ComposableFunction2 supportingContent, ShapeSpec shape, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, ElevationSpec elevation, int changedFlags,
            int defaultFlags, int mode) {
        this.mode = mode;
        this.action = action;
        this.content = content;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) obj;
                    ((Integer) obj2).intValue();
                    int i = WidgetSupport.spreadBits(changedFlags | 1);
                    int i2 = WidgetSupport.spreadBits(defaultFlags);
                    ItemLayouts.Item(action, content, colors, leadingContent, trailingContent, supportingContent, shape,
                            containerColor, contentColor, disabledContainerColor, disabledContentColor, elevation,
                            composer, i, i2);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ComposerHandle composer2 = (ComposerHandle) obj;
                    ((Integer) obj2).intValue();
                    int i3 = WidgetSupport.spreadBits(changedFlags | 1);
                    // Unlike the Item branch, ColorSlider receives defaultFlags as stored, without
                    // spreadBits.
                    ComposeUiHelpers.ColorSlider(action, content, colors, leadingContent, trailingContent,
                            supportingContent, shape, containerColor, contentColor, disabledContainerColor,
                            disabledContentColor, elevation, composer2, i3, defaultFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
