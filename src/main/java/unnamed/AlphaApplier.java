/*
 * Maps a modifier, a float and a flag to a new modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface AlphaApplier {

    Modifier applyAlpha(Modifier modifier, float param, boolean paramBoolean);

}
