/*
 * Contract for creating a ProgressListener-backed animation for a view from two float values, a
 * time, flags, a density and a fraction, and for asking whether one is running.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import android.view.View;

public interface ViewTransition {
    ProgressListener createAnimation(View view, boolean flag, long time, float from, float to, boolean option, Density density, float fraction);
    boolean isRunning();
}
