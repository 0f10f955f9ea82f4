/*
 * On each animator frame, builds a WindowInsetsCompat that moves from start insets toward target
 * insets for the types in typeMask, then dispatches it to the view as progress of one
 * InsetsAnimation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final WindowInsetsCompat targetInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    /**
     * The second argument is the target insets and the third the start insets; swapping them would
     * run the animation backwards.
     */
    public InsetsAnimationListener(InsetsAnimation animation, WindowInsetsCompat windowInsetsCompat, WindowInsetsCompat windowInsetsCompat2, int n, View view) {
        this.animation = animation;
        this.targetInsets = windowInsetsCompat;
        this.startInsets = windowInsetsCompat2;
        this.typeMask = n;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        BuilderImpl basic;
        float f = valueAnimator.getAnimatedFraction();
        InsetsAnimation animation = this.animation;
        InsetsAnimationImpl impl = animation.impl;
        // The raw fraction must be stored in the animation first, so that the interpolated
        // fraction read next belongs to this frame.
        impl.setFraction(f);
        float f2 = impl.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationHelper.INTERPOLATOR;
        int n2 = Build.VERSION.SDK_INT;
        WindowInsetsCompat target = this.targetInsets;
        // The builder is picked by SDK level and seeded with the target insets, so every type
        // outside typeMask ends up with its target value.
        if (n2 >= 36) {
            basic = new BuilderImpl36(target);
        } else if (n2 >= 35) {
            BuilderImpl35 builderImpl35 = new BuilderImpl35(target);
            basic = builderImpl35;
        } else if (n2 >= 34) {
            BuilderImpl34 builderImpl34 = new BuilderImpl34(target);
            basic = builderImpl34;
        } else if (n2 >= 31) {
            basic = new BuilderImpl31(target);
        } else if (n2 >= 30) {
            basic = new BuilderImpl30(target);
        } else if (n2 >= 29) {
            basic = new BuilderImpl29(target);
        } else {
            basic = new BuilderImplBasic(target);
        }
        // Each inset type is a single bit, from 1 up to 512
        for (int n = 1; n <= 512; n <<= 1) {
            WindowInsetsImpl targetImpl = target.impl;
            if ((this.typeMask & n) == 0) {
                basic.setInsets(n, targetImpl.getInsets(n));
                continue;
            }
            Insets2 end = targetImpl.getInsets(n);
            Insets2 start = this.startInsets.impl.getInsets(n);
            // Each offset is (end - start) times the remaining fraction, rounded; e.g. end.top
            // 100, start.top 0, f2 0.25 gives remaining 0.75 and n4 = (int)(75 + 0.5) = 75, so at
            // f2 = 1 all offsets are 0. The cast truncates toward zero, so negative products round
            // up: -2.3 + 0.5 = -1.8 becomes -1.
            float remaining = 1.0f - f2;
            int n3 = (int) ((end.left - start.left) * remaining + 0.5);
            int n4 = (int) ((end.top - start.top) * remaining + 0.5);
            int n5 = (int) ((end.right - start.right) * remaining + 0.5);
            int n6 = (int) ((end.bottom - start.bottom) * remaining + 0.5);
            basic.setInsets(n, WindowInsetsCompat.insetInsets(end, n3, n4, n5, n6));
        }
        WindowInsetsCompat built = basic.build();
        // Progress is dispatched for this single animation only, wrapped in an immutable
        // one-element list.
        List list = Collections.singletonList(animation);
        InsetsAnimationHelper.dispatchProgress(this.view, built, list);
    }
}
