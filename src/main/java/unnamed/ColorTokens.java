/*
 * Holds the Material 3 color-scheme key tokens Primary and SecondaryContainer as constants, the
 * second one assigned in the static initializer.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ColorTokens {
    public static final ColorSchemeKeyTokens PrimaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens SecondaryContainerColor;

    static {
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        SecondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    }
}
