/*
 * Deferred action that drives a LottieDrawable with one float, its kind choosing what happens.
 * Kind 0 narrows the animator's frame range and kind 1 passes an int frame to the drawable. Both
 * get the frame by interpolating between the composition's start and end frames, so both wait for
 * a composition. Any other kind passes the raw value on at once.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieProgressTask implements DeferredTask {
  public final int kind;
  public final LottieDrawable drawable;
  public final float value;

  public LottieProgressTask(
      LottieDrawable drawable, float value, int kind) {
    this.kind = kind;
    this.drawable = drawable;
    this.value = value;
  }

  // Applies the value now when the composition is loaded, otherwise queues itself until it is.
  @Override
public final void run() {
    int kind = this.kind;
    float value = this.value;
    LottieDrawable drawable = this.drawable;
    AnimationComposition composition;
    FrameAnimator animator;
    switch(kind) {
      case 0:
        composition = drawable.r;
        if (composition == null) {
          drawable.x.add(new LottieProgressTask(drawable, value, 0));
        } else {
          animator = drawable.s;
          float frame = MiscMath.lerp(composition.startFrame, composition.endFrame, value);
          // Only the maximum changes; the animator's current minimum frame is passed back
          // unchanged.
          animator.setMinAndMaxFrames(animator.minFrame, frame);
        }

        return;
      case 1:
        composition = drawable.r;
        if (composition == null) {
          drawable.x.add(new LottieProgressTask(drawable, value, 1));
        } else {
          // The int cast truncates the interpolated frame toward zero.
          drawable.t((int)MiscMath.lerp(composition.startFrame, composition.endFrame, value));
        }

        return;
      default:
        // No frame conversion is done here, so this kind never waits for a composition.
        drawable.v(value);
    }
  }
}
