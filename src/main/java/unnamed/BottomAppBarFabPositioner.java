/*
 * Places a floating action button for a bottom app bar. The button's X translation comes from the
 * bar for the offset fixed at construction, and a new animation listener is then attached to the
 * button.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabPositioner extends BottomAppBarBehavior {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public BottomAppBarFabPositioner(BottomAppBar bottomAppBar, int i) {
        this.bottomAppBar = bottomAppBar;
        this.offset = i;
    }

    @Override
    public final void positionFab(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.M0;
        // The translation is set before the listener is attached, so the button has already moved
        // when the listener is added.
        floatingActionButton.setTranslationX(this.bottomAppBar.G(this.offset));

        final FabAnimationListener translateCallback = new FabAnimationListener();
        floatingActionButton.l(translateCallback, true);
    }
}
