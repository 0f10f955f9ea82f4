/*
 * Captures the arguments of one call to $colors.c and replays that call when invoked as a Lambda2
 * with a ComposeContext and an Integer. Both change masks pass through WidgetSupport.spreadBits
 * first, the first with bit 0 forced on, and the result is always UnitResult.INSTANCE.
 */
package unnamed;

public final class MaterialContentLambda implements Lambda2 {
    public final androidx.compose.material3.v $colors;
    public final androidx.compose.material3.y $typography;
    public final Modifier2 $modifier;
    public final boolean $enabled;
    public final ComponentShape $shapes;
    public final Lambda2 $content;
    public final ComposableFunction3 $inc;
    public final float $width;
    public final float $height;
    /**
     * The stored masks are reused on every invoke, so repeated invocations pass the same values.
     */
    public final int $changed;
    public final int $changed1;

    public MaterialContentLambda(
        androidx.compose.material3.v colors, androidx.compose.material3.y typography,
        Modifier2 modifier, boolean enabled, ComponentShape shapes,
        Lambda2 content, ComposableFunction3 inc, float width,
        float height, int changed, int changed1
    ) {
        this.$colors = colors;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shapes = shapes;
        this.$content = content;
        this.$inc = inc;
        this.$width = width;
        this.$height = height;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((Integer) p2).getClass();
        // Example: a stored $changed of 6 goes to spreadBits as 7, while $changed1 is passed as
        // stored.
        int changed = WidgetSupport.spreadBits($changed | 1);
        int changed1 = WidgetSupport.spreadBits($changed1);
        $colors.c(
            $typography,
            $modifier,
            $enabled,
            $shapes,
            $content,
            $inc,
            $width,
            $height,
            composer,
            changed,
            changed1);
        return UnitResult.INSTANCE;
    }
}
