/*
 * Listens for changes to accessibility touch exploration and, when exploration is switched on,
 * calls one of two scroll-hiding behaviors on the stored view, with the variant choosing which.
 * The constructor fixes the variant, behavior and view; the behavior must be of the class the
 * variant expects, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int variant;
    public final ViewBehavior behavior;
    public final View view;

    @Override
    public final void onTouchExplorationStateChanged(boolean hide) {
        int variant = this.variant;
        View view = this.view;
        ViewBehavior viewBehavior = this.behavior;
        switch (variant) {
            // Variant 0 expects HideBottomViewOnScrollBehavior; every other value takes the
            // default branch with HideViewOnScrollBehavior.
            case 0:
                {
                    HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) viewBehavior;
                    int ignored = HideBottomViewOnScrollBehavior.D;
                    // Acts only when exploration turns on and the behavior's A field is 1; turning
                    // exploration off changes nothing.
                    if (hide && hideBottomViewOnScrollBehavior.A == 1) {
                        hideBottomViewOnScrollBehavior.w(view);
                    }
                    return;
                }
            default:
                {
                    HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) viewBehavior;
                    int ignored = HideViewOnScrollBehavior.C;
                    if (hide && hideViewOnScrollBehavior.A == 1) {
                        hideViewOnScrollBehavior.x(view);
                    }
                    return;
                }
        }
    }

    public HideOnScrollTouchListener(ViewBehavior behavior, View view, int variant) {
        this.variant = variant;
        this.behavior = behavior;
        this.view = view;
    }
}
