/*
 * Animates a side container view, this.b, during a back gesture. updateBackProgress scales the
 * view about one edge as progress changes and counter-scales each child. startBackAnimation slides
 * the view off the swiped side, and restoreScale animates the scales back to 1. The three
 * distances read at construction bound how far the scales move.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class SideContainerBackAnimator extends x53 {
    public final float growScaleXDistance;
    public final float scaleYDistance;
    public final float shrinkScaleXDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        // Pixel values from dimension resources; each is later divided by the view's width or
        // height to give a scale ratio.
        this.shrinkScaleXDistance = resources.getDimension(DimensionResources.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growScaleXDistance = resources.getDimension(DimensionResources.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.scaleYDistance = resources.getDimension(DimensionResources.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void restoreScale() {
        // Does nothing when a() returns null.
        if (a() == null) {
            return;
        }
        AnimatorSet restoreScaleSet = new AnimatorSet();
        View view = this.b;
        ObjectAnimator scaleXRestoreAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0f});
        ObjectAnimator scaleYRestoreAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f});
        restoreScaleSet.playTogether(scaleXRestoreAnimator, scaleYRestoreAnimator);
        // Children get only a scaleY animator.
        if (view instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) view;
            for (int i = 0; i < container.getChildCount(); i++) {
                restoreScaleSet.playTogether(ObjectAnimator.ofFloat(container.getChildAt(i), View.SCALE_Y, new float[]{1.0f}));
            }
        }
        // playTogether adds to the set on each call, so the view and every child share the
        // duration e.
        restoreScaleSet.setDuration(e);
        restoreScaleSet.start();
    }

    public final void startBackAnimation(final bt bt1, int swipeEdge, final AnimatorListenerAdapter onAnimationEndListener, ValueAnimator.AnimatorUpdateListener animationProgressListener) {
        boolean animateXToOffScreen;
        // animateXToOffScreen is true only when bt1.d is 0, and it goes to the f73 listener.
        if (bt1.d == 0) {
            animateXToOffScreen = true;
        } else {
            animateXToOffScreen = false;
        }
        // Masking the absolute gravity with 3 maps LEFT (3) to 3 and RIGHT (5) to 1.
        // isLeftEdgeSwipe is therefore true only for a left edge, after start and end are resolved
        // by layout direction.
        int touchEdge = Gravity.getAbsoluteGravity(swipeEdge, this.b.getLayoutDirection()) & 3;
        boolean isLeftEdgeSwipe = touchEdge == 3;
        View view = this.b;
        float viewWidth = (float) view.getWidth();
        // The distance is the visible width plus the margin on the swiped side: width 300, scaleX
        // 0.9 and leftMargin 16 give 286, negated to -286 for a left-edge swipe.
        float translationX = viewWidth * view.getScaleX();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            if (isLeftEdgeSwipe) {
                translationX += (float) lp.leftMargin;
            } else {
                translationX += (float) lp.rightMargin;
            }
        }
        if (isLeftEdgeSwipe) {
            translationX = -translationX;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[]{translationX});
        if (animationProgressListener != null) {
            animator.addUpdateListener(animationProgressListener);
        }
        animator.setInterpolator(new ek1(1));
        // The duration comes from ke.c with c, the gesture's bt1.c, and d.
        animator.setDuration(ke.c(this.c, bt1.c, this.d));
        // f73 is added before the caller's listener, so it is notified first.
        animator.addListener(new f73(this, animateXToOffScreen, swipeEdge));
        animator.addListener(onAnimationEndListener);
        animator.start();
    }

    public final void updateBackProgress(int swipeEdge, float progress, boolean isLeftEdge) {
        // progress passes through interpolator a before any scale is derived.
        progress = this.a.getInterpolation(progress);
        View view = this.b;
        int touchEdge = Gravity.getAbsoluteGravity(swipeEdge, view.getLayoutDirection()) & 3;
        // isLeftEdge becomes true when the flag agrees with whether the touch edge is left; flag
        // true with a right edge gives false.
        isLeftEdge = isLeftEdge == (touchEdge == 3);
        int width = view.getWidth();
        int height = view.getHeight();
        float viewWidth = (float) width;
        // A view with zero width or height is left untouched, which also avoids dividing by zero
        // below.
        if (viewWidth > 0.0f) {
            float viewHeight = (float) height;
            if (viewHeight > 0.0f) {
                float pivotX;
                // Dividing by the size turns pixel distances into scale fractions: a 24 px shrink
                // on a 240 px wide view gives 0.1.
                float shrinkDistanceRatio = this.shrinkScaleXDistance / viewWidth;
                float growDistanceRatio = this.growScaleXDistance / viewWidth;
                float scaleYDistanceRatio = this.scaleYDistance / viewHeight;
                float xPivot;
                // The view scales about its left edge for a left touch edge, and about its right
                // edge otherwise.
                if (touchEdge == 3) {
                    pivotX = 0.0f;
                } else {
                    pivotX = viewWidth;
                }
                view.setPivotX(pivotX);
                // After the reassignment above, a matching edge flag grows the width and a
                // mismatch shrinks it.
                if (isLeftEdge) {
                    xPivot = growDistanceRatio;
                } else {
                    xPivot = -shrinkDistanceRatio;
                }
                xPivot = ke.a(0.0f, xPivot, progress);
                float scaleX = 1.0f + xPivot;
                float scaleY = 1.0f - ke.a(0.0f, scaleYDistanceRatio, progress);
                // NaN results leave the view and its children unchanged.
                if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                    view.setScaleX(scaleX);
                    view.setScaleY(scaleY);
                    if (view instanceof ViewGroup) {
                        ViewGroup container = (ViewGroup) view;
                        for (int i = 0; i < container.getChildCount(); i++) {
                            float xPivotChild;
                            float scaleXInverse;
                            float scaleYInverse;
                            View child = container.getChildAt(i);
                            if (touchEdge == 3) {
                                // Pivots are in child coordinates: for a left touch edge they sit
                                // at the parent's right edge (width minus child left), otherwise
                                // at the parent's left edge; pivotY is the parent's top.
                                xPivotChild = (float) (child.getWidth() + (width - child.getRight()));
                            } else {
                                xPivotChild = (float) (-child.getLeft());
                            }
                            child.setPivotX(xPivotChild);
                            child.setPivotY((float) (-child.getTop()));
                            if (isLeftEdge) {
                                // On a matching edge children counter the growth with 1 - xPivot;
                                // otherwise they keep scaleX 1.
                                scaleXInverse = 1.0f - xPivot;
                            } else {
                                scaleXInverse = 1.0f;
                            }
                            if (scaleY != 0.0f) {
                                // Children get scaleY = scaleX / scaleY * scaleXInverse, with 1 as
                                // the fallback when scaleY is 0.
                                scaleYInverse = scaleX / scaleY * scaleXInverse;
                            } else {
                                scaleYInverse = 1.0f;
                            }
                            if (!(Float.isNaN(scaleXInverse) || Float.isNaN(scaleYInverse))) {
                                child.setScaleX(scaleXInverse);
                                child.setScaleY(scaleYInverse);
                            }
                        }
                    }
                }
            }
        }
    }
}
