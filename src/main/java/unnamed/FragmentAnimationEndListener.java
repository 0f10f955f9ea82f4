/*
 * Finishes a fragment view's animated transition when its animator ends. It ends the container's
 * view transition, applies the operation's state to the view when forced or when that state is
 * GONE, then hands effectInfo to the callback reached through its c.a field and logs the end at
 * verbose level.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController$Operation$State;

public final class FragmentAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final ViewGroup container;
    public final androidx.fragment.app.e effectInfo;
    public final androidx.fragment.app.b0 operation;
    public final boolean forceApplyState;

    public FragmentAnimationEndListener(ViewGroup container, View view, boolean forceApplyState, androidx.fragment.app.b0 operation, androidx.fragment.app.e effectInfo) {
        this.container = container;
        this.view = view;
        this.forceApplyState = forceApplyState;
        this.operation = operation;
        this.effectInfo = effectInfo;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Ends the container's transition for this view, so the container stops keeping the
        // disappearing view drawn for the animation.
        this.container.endViewTransition(this.view);
        boolean forceApply = this.forceApplyState;
        androidx.fragment.app.b0 operation = this.operation;
        // For any state other than GONE the view is changed only when forceApplyState is true.
        if (forceApply || operation.a_2 == SpecialEffectsController$Operation$State.GONE) {
            SpecialEffectsController$Operation$State state = operation.a_2;
            View view = this.view;
            view.getClass();
            state.applyState(view, this.container);
        }
        this.effectInfo.c.a.c(this.effectInfo);
        // Logging happens only when K(2) returns true.
        if (androidx.fragment.app.u.K(2)) {
            StringBuilder sb = new StringBuilder("Animator from operation ");
            sb.append(operation);
            sb.append(" has ended.");
            Log.v("FragmentManager", sb.toString());
        }
    }
}
