/*
 * Fixed Material 3 tokens for a tooltip: small body text, an extra-small corner shape, and an
 * inverse surface container with inverse-on-surface content.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TooltipStyleTokens {
    public static final TypographyKeyTokens supportingTextType = TypographyKeyTokens.BodySmall;
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraSmall;
    public static final ColorSchemeKeyTokens contentColor = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.InverseSurface;
}
