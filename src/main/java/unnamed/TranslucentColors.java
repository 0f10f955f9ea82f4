/*
 * Pairs one fixed base color with the same color at 0.4 alpha, both built once at class load.
 */
package unnamed;

public abstract class TranslucentColors {
    public static final ColorPair TRANSLUCENT_COLOR;

    static {
        long baseColor = BorderModifier.colorOf(4282550004L);
        TRANSLUCENT_COLOR = new ColorPair(baseColor, ConfigSection.withAlpha(0.4F, baseColor));
    }
}
