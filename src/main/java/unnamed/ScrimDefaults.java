package unnamed;

import android.graphics.Color;

/**
 * Holds the alpha channel taken from one fixed ARGB color as the default scrim alpha.
 */
public abstract class ScrimDefaults {
    public static final int DEFAULT_SCRIM_ALPHA = Color.alpha(-1728053248);
}
