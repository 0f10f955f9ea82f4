/*
 * Builds one shared PreviewColors set when the class loads. It takes background, onBackground,
 * primary and surface from the color scheme created with flag false from a single seed color.
 */
package unnamed;

public abstract class ExportPreviewConfig {
    public static final PreviewColors preview;

    static {
        long color = BorderModifier.toColor(0xFFB35E7DL);
        ColorScheme2 colorScheme2 = NullValue.createColorScheme(false, color);
        NullValue.createColorScheme(true, color);
        BorderModifier.toColor(0xFFF1E1ECL);

        ColorScheme2 colorScheme = colorScheme2;
        long l = colorScheme.background;
        long l2 = colorScheme.surface;
        long l3 = colorScheme.onBackground;
        long l4 = colorScheme.primary;

        // Surface goes last, after the null argument, not beside background.
        preview = new PreviewColors("material-widgets-export-preview", false, l, l3, l4, 30, null, l2);
        int defaultIndex = ConfigSection.defaultIndex;
    }
}
