/*
 * Smooth scroller whose behaviour is chosen by mode, with target cast to a different type in each
 * mode. Mode 0 drives a CarouselLayoutManager: distances come from the manager's offsets, and the
 * scroll vector is delegated to it. Mode 1 drives a SnapHelperBase: it uses a fixed speed and
 * capped timing, and when the view is found it fills the action with the snap distance. Every
 * other mode, and every override a mode doesn't handle, falls back to the base class. The target
 * object must match the mode or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends BaseSmoothScroller {
    public final int mode;
    public final Object target;

    public CarouselSmoothScroller(Object target, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // The horizontal distance is produced only when u is set and R0() is true. The
                // vertical method requires R0() to be false, so at most one axis gets a nonzero
                // distance.
                if (carouselLayoutManager.u == null || !carouselLayoutManager.R0()) {
                    return 0;
                }
                int position = LayoutManagers.getPosition(view);
                return (int) (carouselLayoutManager.p - carouselLayoutManager.O0(position, carouselLayoutManager.N0(position)));
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;
                // This mirrors the horizontal check with R0() inverted, so the vertical distance
                // is used only when the horizontal one is 0.
                if (carouselLayoutManager.u == null || carouselLayoutManager.R0()) {
                    return 0;
                }
                int position = LayoutManagers.getPosition(view);
                return (int) (carouselLayoutManager.p - carouselLayoutManager.O0(position, carouselLayoutManager.N0(position)));
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0:
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
            case 1:
                // Speed depends only on screen density. At densityDpi 400 this gives 100 / 400 =
                // 0.25.
                return ((float) 100) / ((float) displayMetrics.densityDpi);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 0:
            default:
                return super.calculateTimeForScrolling(dx);
            case 1:
                // Caps the time at 100 however long the distance is, so long snaps don't slow
                // down.
                return Math.min(100, super.calculateTimeForScrolling(dx));
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (mode) {
            case 0:
                return ((CarouselLayoutManager) target).computeScrollVectorForPosition(targetPosition);
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View view, ScrollAction action) {
        switch (mode) {
            case 0:
            default:
                super.onTargetFound(view, action);
                return;
            case 1:
                SnapHelperBase snapHelper = (SnapHelperBase) target;
                // Index 0 of the returned pair is the x distance and index 1 is the y distance to
                // the snapped position.
                int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The longer axis sets the time, which is then stretched by dividing by 0.3356 and
                // rounding up. A capped time of 100 gives ceil(297.97) = 298, which is also the
                // largest possible duration.
                int duration = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
                // A zero duration leaves the action untouched, so no snap scroll is scheduled.
                if (duration > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = duration;
                    action.interpolator = defaultInterpolator;
                    action.changed = true;
                    return;
                }
                return;
        }
    }
}
