/*
 * Lets the user drag and fling an AppBarLayout inside a CoordinatorLayout with touch. k watches
 * down and move events and decides whether to claim the gesture. v moves the header by each move's
 * delta and, on up, starts an OverScroller fling from the tracked velocity. Both methods share
 * activePointerId, lastTouchY, isDragging, velocityTracker and scroller, and v depends on the
 * pointer id and tracker that k sets on a down event. Subclasses supply getTopOffset and
 * setHeaderTopBottomOffset, which every offset change goes through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarFlingBehavior extends az5 {
    /**
     * Id of the pointer being followed, or -1 when none. It is set on down, moved to the remaining
     * pointer on pointer-up and reset when the drag ends.
     */
    public int activePointerId;
    public go0 flingRunnable;
    public boolean isDragging;
    public int lastTouchY;
    public OverScroller scroller;
    /**
     * Starts at -1 and is read from ViewConfiguration on the first k call, because a Context is
     * only reached there through the CoordinatorLayout.
     */
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public AppBarFlingBehavior() {
        this.touchSlop = -1;
    }

    public AppBarFlingBehavior(int v) {
        super(v);
        this.touchSlop = -1;
    }

    @Override
    public final boolean k(CoordinatorLayout coordinatorLayout, View view, MotionEvent event) {
        if(this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // On ACTION_MOVE during a drag, the gesture is claimed only once the finger passes the
        // slop. With slop 8 and lastTouchY 100, y 109 gives 9 > 8, so the gesture is claimed and
        // lastTouchY becomes 109; y 105 falls through unclaimed.
        if(event.getActionMasked() == 2 && this.isDragging) {
            int pointerId = this.activePointerId;
            // A lost pointer id, or one missing from this event, never claims the gesture.
            if(pointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(pointerId);
            if(pointerIndex == -1) {
                return false;
            }
            int y = (int)event.getY(pointerIndex);
            if(Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // On ACTION_DOWN the old pointer is cleared and dragging is decided afresh. The casts
        // require this behavior to be an AppBarLayout.BaseBehavior and the view an AppBarLayout,
        // otherwise a ClassCastException is thrown.
        if(event.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int)event.getX();
            int y = (int)event.getY();
            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior)this;
            AppBarLayout appBarLayout = (AppBarLayout)view;
            Reference reference = behavior.E;
            // Dragging starts only when the scrolling child, if any, is at its top.
            boolean canDrag = true;
            if(reference != null) {
                View scrollingView = (View)reference.get();
                if(scrollingView == null || !scrollingView.isShown() || scrollingView.canScrollVertically(-1)) {
                    canDrag = false;
                }
            }
            // Dragging also needs coordinatorLayout.s to accept the view and the touch point.
            canDrag = canDrag && coordinatorLayout.s(view, x, y);
            this.isDragging = canDrag;
            if(canDrag) {
                this.lastTouchY = y;
                // The first pointer is recorded so that later moves in v follow it.
                this.activePointerId = event.getPointerId(0);
                if(this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A down during a running fling stops the animation and claims the gesture at
                // once, so the finger catches the moving header.
                if(overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Each event that reaches here is recorded for the velocity that v computes on up.
        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            tracker.addMovement(event);
        }
        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout coordinatorLayout, View view, MotionEvent event) {
        boolean handled;
        boolean endDrag;
        int action = event.getActionMasked();
        if(action != 1) {
            handled = false;
            endDrag = false;
            if(action != 2) {
                switch(action) {
                    // ACTION_CANCEL ends the drag without any fling.
                    case 3: {
                        endDrag = true;
                        break;
                    }
                    // On ACTION_POINTER_UP tracking moves to the other pointer: index 1 if pointer
                    // 0 lifted, else index 0. The +0.5f rounds, so 99.6 becomes 100.
                    case 6: {
                        int index = event.getActionIndex() == 0 ? 1 : 0;
                        this.activePointerId = event.getPointerId(index);
                        this.lastTouchY = (int)(event.getY(index) + 0.5f);
                    }
                }
            }
            else {
                // ACTION_MOVE. Without a pointer set by k the index is -1 and the event is not
                // handled.
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                if(pointerIndex == -1) {
                    return false;
                }
                int y = (int)event.getY(pointerIndex);
                // dy is positive when the finger moves up. lastTouchY 200 and y 180 give dy 20,
                // which lowers the top offset by 20.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                AppBarLayout appBarLayout = (AppBarLayout)view;
                // The drag is bounded to [minOffset, 0]. A down nested scroll range of 300 with a
                // top inset of 24 gives minOffset -276.
                int minOffset = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
                this.setHeaderTopBottomOffset(coordinatorLayout, view, this.getTopOffset() - dy, minOffset, 0);
            }
        }
        else {
            VelocityTracker tracker = this.velocityTracker;
            if(tracker != null) {
                tracker.addMovement(event);
                // A units value of 1000 makes the velocity pixels per second.
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                AppBarLayout appBarLayout = (AppBarLayout)view;
                // A fling is bounded by the total scroll range, not the down range used while
                // dragging.
                int minOffset = -appBarLayout.getTotalScrollRange();
                go0 runnable = this.flingRunnable;
                // Any pending fling runnable is removed first, so two never run at once.
                if(runnable != null) {
                    view.removeCallbacks(runnable);
                    this.flingRunnable = null;
                }
                OverScroller overScroller = this.scroller;
                if(overScroller == null) {
                    overScroller = new OverScroller(view.getContext());
                    this.scroller = overScroller;
                }
                overScroller.fling(0, this.w(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                // If the scroller still has motion, a go0 runnable is posted for the next
                // animation frame. Otherwise the finishing calls F and, when appBarLayout.C is
                // set, e run immediately.
                if(this.scroller.computeScrollOffset()) {
                    runnable = new go0(this, coordinatorLayout, view, 1, false);
                    this.flingRunnable = runnable;
                    view.postOnAnimation(runnable);
                }
                else {
                    ((AppBarLayout.BaseBehavior)this).F(coordinatorLayout, appBarLayout);
                    if(appBarLayout.C) {
                        appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                    }
                }
                handled = true;
            }
            else {
                handled = false;
            }
            // An up always ends the drag, whether or not a tracker existed.
            endDrag = true;
        }
        // The tracker is recycled and nulled, so the next down obtains a fresh one.
        if(endDrag) {
            this.isDragging = false;
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if(tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        // After the drag ends the tracker is null, so the final event is not recorded. Move and
        // pointer-up events are added here.
        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            tracker.addMovement(event);
        }
        boolean result = false;
        // Returns true while a drag is still active, or when an up was handled by a fling.
        if(this.isDragging || handled) {
            result = true;
        }
        return result;
    }

    public abstract int getTopOffset();

    public abstract int setHeaderTopBottomOffset(CoordinatorLayout layout, View view, int offset, int minOffset, int maxOffset);

    /**
     * Passes Integer.MIN_VALUE and Integer.MAX_VALUE as bounds, so no limit from this call
     * restricts the offset.
     */
    public final void scrollTo(CoordinatorLayout coordinatorLayout, View view, int offset) {
        this.setHeaderTopBottomOffset(coordinatorLayout, view, offset, 0x80000000, 0x7FFFFFFF);
    }
}
