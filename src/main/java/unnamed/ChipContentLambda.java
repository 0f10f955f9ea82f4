/*
 * Captures every argument of one chip composable call so the call can be replayed later. invoke
 * casts its first argument to a Composer and calls androidx.compose.material3.b.b again with the
 * stored values, then returns Unit. The int argument is unboxed but not otherwise used.
 */
package unnamed;

public final class ChipContentLambda implements Function2 {

    public final Function0 onClick;

    public final Modifier2 modifier;

    public final boolean enabled;

    public final ChipColors colors;

    public final ChipElevation elevation;

    public final ChipBorder border;

    public final ColorScheme interactionSource;

    public final androidx.compose.runtime.internal.a content;

    public final int changedFlags;

    public ChipContentLambda(Function0 onClick, Modifier2 modifier, boolean enabled,
                             ChipColors colors, ChipElevation elevation, ChipBorder border, ColorScheme interactionSource,
                             androidx.compose.runtime.internal.a content, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object cu, Object i) {
        final Composer it = (Composer) cu;
        ((Integer) i).intValue();

        // The lowest bit is forced on before the flags pass through WidgetSupport.spreadBits, so
        // the replayed call always receives it set.
        int changedFlagsLocal = this.changedFlags | 1;
        androidx.compose.material3.b.b(onClick, modifier, enabled, colors, elevation, border, interactionSource, content,
            it, WidgetSupport.spreadBits(changedFlagsLocal));
        return Unit.INSTANCE;
    }
}
