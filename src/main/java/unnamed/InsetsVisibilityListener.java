/*
 * Keeps a shared AtomicBoolean in step with a WindowInsetsController, rewriting it on each change
 * of controllable inset types so that every holder of the flag sees the latest value.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visibleFlag;

    public InsetsVisibilityListener(AtomicBoolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        // set while inset type 8 is controllable
        this.visibleFlag.set((types & 8) != 0);
    }
}
