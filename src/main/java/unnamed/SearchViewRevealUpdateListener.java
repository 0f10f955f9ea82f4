/*
 * On each animation frame, pairs one starting corner radius with each of eight target radii and
 * applies AnimationUtils.lerp at the animator's fraction. It then hands the eight results,
 * together with the fixed start bounds, to the search bar's rounded-corner layout. The bounds
 * never change during the animation; only the radii move.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class SearchViewRevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.g searchBar;
    public final Rect startBounds;
    public final float[] startCornerRadii;
    public final float startCornerRadius;

    public SearchViewRevealUpdateListener(com.google.android.material.search.g searchBar, float startCornerRadius, float[] startCornerRadii, Rect startBounds) {
        this.searchBar = searchBar;
        this.startCornerRadius = startCornerRadius;
        this.startCornerRadii = startCornerRadii;
        this.startBounds = startBounds;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        float[] radii = this.startCornerRadii;
        // startCornerRadii must hold at least eight entries, or reading indexes up to 7 throws
        // ArrayIndexOutOfBoundsException.
        float firstRadius = radii[0];
        float startRadius = this.startCornerRadius;
        // Every target is paired with the same single start value rather than a per-corner start.
        float[] interpolated = {AnimationUtils.lerp(startRadius, firstRadius, animatedFraction), AnimationUtils.lerp(startRadius, radii[1], animatedFraction), AnimationUtils.lerp(startRadius, radii[2], animatedFraction), AnimationUtils.lerp(startRadius, radii[3], animatedFraction), AnimationUtils.lerp(startRadius, radii[4], animatedFraction), AnimationUtils.lerp(startRadius, radii[5], animatedFraction), AnimationUtils.lerp(startRadius, radii[6], animatedFraction), AnimationUtils.lerp(startRadius, radii[7], animatedFraction)};
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.searchBar.c;
        Rect rect = this.startBounds;
        clippableRoundedCornerLayout.a(rect.left, rect.top, rect.right, rect.bottom, interpolated);
    }
}
