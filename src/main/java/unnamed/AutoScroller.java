/*
 * Scrolls a list on its own while a touch rests near the edges of a view. On down and move events
 * it turns the touch position into a target velocity on each axis and stores both in the shared
 * ScrollState. If the list can still scroll vertically in that direction, it starts a
 * DispatchRunnable. The first start after a down is posted after the tap timeout, and later ones
 * run at once. Up and cancel events call requestStop. The animating, needsReset and alreadyDelayed
 * flags hold state between touch events and the runnable.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScroller implements View.OnTouchListener {
   public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
   public boolean alreadyDelayed;
   public boolean needsReset;
   public boolean needsCancel;
   public boolean animating;
   public boolean enabled;
   public DispatchRunnable runnable;
   public final ScrollState scroller;
   public final AccelerateInterpolator edgeInterpolator;
   public final float[] relativeEdges;
   public final float[] maximumEdges;
   public final float[] relativeVelocity;
   public final float[] minimumVelocity;
   public final float[] maximumVelocity;
   public final ScrollTargetList target;
   public final int activationDelay;
   public final ScrollTargetList targetList;

   public AutoScroller(ScrollTargetList target) {
      ScrollState state = new ScrollState();
      state.startTime = Long.MIN_VALUE;
      state.stopTime = -1L;
      state.deltaTime = 0L;
      this.scroller = state;
      this.edgeInterpolator = new AccelerateInterpolator();
      this.relativeEdges = new float[]{0.0F, 0.0F};
      this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.relativeVelocity = new float[]{0.0F, 0.0F};
      this.minimumVelocity = new float[]{0.0F, 0.0F};
      this.maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
      this.target = target;
      // Velocities are given in dp per second and stored in px per millisecond
      float density = Resources.getSystem().getDisplayMetrics().density;
      // Rounds to whole pixels before converting to milliseconds. With density 2, 1575 * 2 + 0.5
      // truncates to 3150, giving 3.15 px/ms. The minimum is 630, giving 0.63 px/ms.
      float maxVelocity = (int) (1575.0F * density + 0.5F) / 1000.0F;
      this.maximumVelocity[0] = maxVelocity;
      this.maximumVelocity[1] = maxVelocity;
      float minVelocity = (int) (density * 315.0F + 0.5F) / 1000.0F;
      this.minimumVelocity[0] = minVelocity;
      this.minimumVelocity[1] = minVelocity;
      this.maximumEdges[0] = Float.MAX_VALUE;
      this.maximumEdges[1] = Float.MAX_VALUE;
      // The edge zone on each axis is 20% of the view size, and maximumEdges at Float.MAX_VALUE
      // leaves it uncapped.
      this.relativeEdges[0] = 0.2F;
      this.relativeEdges[1] = 0.2F;
      // The velocity is 0.001 of the target size per millisecond before clamping. A 1000 px tall
      // target gives 1 px/ms.
      this.relativeVelocity[0] = 0.001F;
      this.relativeVelocity[1] = 0.001F;
      // The first activation after a down waits for the system tap timeout.
      this.activationDelay = TAP_TIMEOUT;
      this.scroller.rampUpDuration = 500;
      this.scroller.rampDownDuration = 500;
      this.targetList = target;
   }

   /**
    * max is tested first, so if min exceeds max the result is max for any value above max.
    */
   public static float clamp(float value, float min, float max) {
      if (value > max) {
         return max;
      }
      if (value < min) {
         return min;
      }
      return value;
   }

   /**
    * Returns a signed velocity: negative near the leading edge, positive near the trailing edge,
    * and 0 in the middle. Example: size 1000 gives an edge of 200. Position 50 gives a start value
    * of 1 - 50/200 = 0.75 and a trailing value of 0, so value is -0.75. The interpolator squares
    * 0.75 to 0.5625. With target size 1000 the velocity is 1.0, so the result is -clamp(0.5625,
    * min, max), which is -0.63 at density 2.
    */
   public final float computeTargetVelocity(float position, float size, float targetSize, int axis) {
      float edgeSize = clamp(this.relativeEdges[axis] * size, 0.0F, this.maximumEdges[axis]);
      float startValue = this.getEdgeValue(position, edgeSize);
      // The trailing distance is measured from the far side, so the two edge values cancel only
      // when both are equal.
      float value = this.getEdgeValue(size - position, edgeSize) - startValue;
      float interpolated;
      float strength;
      if (value < 0.0F) {
         interpolated = -this.edgeInterpolator.getInterpolation(-value);
         strength = clamp(interpolated, -1.0F, 1.0F);
      } else if (value > 0.0F) {
         interpolated = this.edgeInterpolator.getInterpolation(value);
         strength = clamp(interpolated, -1.0F, 1.0F);
      } else {
         strength = 0.0F;
      }

      // A strength of 0 skips the minimum clamp, so the middle of the view yields exactly 0 rather
      // than the minimum velocity.
      if (strength == 0.0F) {
         return 0.0F;
      } else {
         float relative = this.relativeVelocity[axis];
         float minimum = this.minimumVelocity[axis];
         float maximum = this.maximumVelocity[axis];
         float velocity = relative * targetSize;
         if (strength > 0.0F) {
            return clamp(strength * velocity, minimum, maximum);
         } else {
            return -clamp(-strength * velocity, minimum, maximum);
         }
      }
   }

   /**
    * Inside the edge zone the value falls linearly from 1 at the edge to 0 at the zone's inner
    * border. A zero-size zone always gives 0. A position beyond the edge (negative) counts as full
    * strength only while already animating.
    */
   public final float getEdgeValue(float current, float leading) {
      if (leading != 0.0F && current < leading) {
         if (current >= 0.0F) {
            return 1.0F - current / leading;
         } else if (this.animating) {
            return 1.0F;
         }
      }

      return 0.0F;
   }

   public final boolean shouldAnimate() {
      ScrollState scroller = this.scroller;
      float velocityY = scroller.targetVelocityY;
      // Only the sign of the vertical velocity matters. A velocity of 0 gives 0/0 = NaN, which
      // casts to 0 and so returns false.
      int direction = (int) (velocityY / Math.abs(velocityY));
      Math.abs(scroller.targetVelocityX);
      if (direction != 0) {
         ScrollTargetList list = this.targetList;
         int count = list.getCount();
         if (count != 0) {
            int childCount = list.getChildCount();
            int firstVisiblePosition = list.getFirstVisiblePosition();
            if (direction > 0) {
               // Scrolling down is possible while items remain past the last visible one, or while
               // the last child extends below the list's height.
               return firstVisiblePosition + childCount < count || list.getChildAt(childCount - 1).getBottom() > list.getHeight();
            }

            if (direction < 0) {
               // Scrolling up is possible while the first visible position is past 0, or while the
               // first child's top is above the list.
               return firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * If needsReset is still set, only animating is cleared. Otherwise the stop time and value are
    * recorded. The ramp-down is the time since start, clamped to 0..rampDownDuration, so 200 ms
    * gives 200 and 800 ms gives 500.
    */
   public final void requestStop() {
      if (this.needsReset) {
         this.animating = false;
      } else {
         long now = AnimationUtils.currentAnimationTimeMillis();
         ScrollState scroller = this.scroller;
         int elapsed = (int) (now - scroller.startTime);
         int rampDown = scroller.rampDownDuration;
         if (elapsed > rampDown) {
            rampDown = scroller.rampDownDuration;
         } else {
            rampDown = elapsed;
            if (elapsed < 0) {
               rampDown = 0;
            }
         }

         scroller.effectiveRampDown = rampDown;
         scroller.stopValue = scroller.getValueAt(now);
         scroller.stopTime = now;
      }
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (!this.enabled) {
         return false;
      } else {
         switch (event.getActionMasked()) {
         // A down event resets the delay and cancel flags, then falls through with no break into
         // the move handling.
         case 0:
            this.needsCancel = true;
            this.alreadyDelayed = false;
         case 2:
            float velocityX = this.computeTargetVelocity(event.getX(), view.getWidth(), this.target.getWidth(), 0);
            float velocityY = this.computeTargetVelocity(event.getY(), view.getHeight(), this.target.getHeight(), 1);
            ScrollState scroller = this.scroller;
            scroller.targetVelocityX = velocityX;
            scroller.targetVelocityY = velocityY;
            // A new scroll starts only when none is running and the list can still move in the
            // vertical direction.
            if (!this.animating && this.shouldAnimate()) {
               DispatchRunnable runnable = this.runnable;
               if (runnable == null) {
                  runnable = new DispatchRunnable(1, this);
                  this.runnable = runnable;
               }

               this.animating = true;
               this.needsReset = true;
               int delay;
               // Only the first start after a down is delayed. alreadyDelayed is set below, so
               // later starts in the same gesture run immediately.
               if (!this.alreadyDelayed && (delay = this.activationDelay) > 0) {
                  WeakHashMap viewMap = ViewHelper.viewMap;
                  this.target.postOnAnimationDelayed(runnable, delay);
               } else {
                  runnable.run();
               }

               this.alreadyDelayed = true;
            }
            // Every path returns false, so the touch event is never consumed here.
            return false;
         case 1:
         case 3:
            this.requestStop();
            return false;
         default:
            return false;
         }
      }
   }
}
