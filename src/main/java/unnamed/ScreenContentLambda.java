/*
 * Captures the arguments for SettingsCards.SettingsCard and replays the call when invoked as a
 * Lambda2 with a ComposeContext and an Integer. Every invocation passes the same fixed mask
 * through spreadBits and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ScreenContentLambda implements Lambda2 {
    public final Modifier2 $modifier;
    public final CardStyle $style;
    public final long $containerColor;
    public final long $contentColor;
    public final long $borderColor;
    public final String $label;
    public final HazeStateHolder $hazeState;
    public final Lambda1 $onClick;

    public ScreenContentLambda(
        Modifier2 modifier2, CardStyle style, long j, long j2, long j3, String str,
        HazeStateHolder hazeState, Lambda1 onClick, int mask
    ) {
        this.$modifier = modifier2;
        this.$style = style;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$borderColor = j3;
        this.$label = str;
        this.$hazeState = hazeState;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        ((Integer) p2).getClass();
        // This constant takes the place of any incoming flag, so each invocation gives
        // SettingsCard the same spread value.
        int $dirty = WidgetSupport.spreadBits(1572865);
        SettingsCards.SettingsCard(
            $modifier, $style, $containerColor, $contentColor, $borderColor, $label,
            $hazeState, $onClick, composer, $dirty);
        return UnitResult.INSTANCE;
    }
}
