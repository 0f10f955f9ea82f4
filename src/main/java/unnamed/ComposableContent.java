/*
 * Captures every argument of one TextInputComposables.textInput call so that it can be run later
 * as a two-argument function taking a Composer and an int, and then makes that call with the
 * stored values. Each invoke gives the call a changed value from spreadBits(1).
 */
package unnamed;

public final class ComposableContent implements Function2 {
    public final String label;
    public final ValueCallback onAction;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ColorSpec colorSpec;
    public final InputOptions style;
    public final InputActions shape;
    public final boolean selected;
    public final int level;
    public final int count;
    public final TextTransformation spacing;
    public final ValueCallback onAltAction;
    public final InteractionTracker padding;
    public final SolidColor tint;
    public final androidx.compose.runtime.internal.a content;

    /**
     * The layout parameter is stored in the spacing field and the spacing parameter in the padding
     * field. Invoke passes the fields back in this constructor's parameter order, so textInput
     * receives them in the order they were given here.
     */
    public ComposableContent (String label, ValueCallback onAction, Modifier2 modifier, boolean enabled, ColorSpec colorSpec, InputOptions style, InputActions shape, boolean selected, int level, int count, TextTransformation layout, ValueCallback onAltAction, InteractionTracker spacing, SolidColor tint, androidx.compose.runtime.internal.a content, int flags) {
        this.label = label;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.style = style;
        this.shape = shape;
        this.selected = selected;
        this.level = level;
        this.count = count;
        this.spacing = layout;
        this.onAltAction = onAltAction;
        this.padding = spacing;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        int changed;
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        changed = RecastBuilder.spreadBits(1);
        TextInputComposables.textInput(this.label, this.onAction, this.modifier, this.enabled, this.colorSpec, this.style, this.shape, this.selected, this.level, this.count, this.spacing, this.onAltAction, this.padding, this.tint, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
