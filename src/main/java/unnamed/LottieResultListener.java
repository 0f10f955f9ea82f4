/*
 * Receives the result of loading an animation for a LottieAnimationView. The view is held only
 * weakly, so a pending load does not keep it alive, and a cleared reference drops the result
 * silently. Type 0 treats the result as a failure Throwable; any other type treats it as an
 * AnimationComposition to display.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieResultListener implements ResultListener {

    public final int type;

    /**
     * Both constructor branches store the same weak reference; type alone decides how onResult
     * reads its argument.
     */
    public final WeakReference viewRef;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.viewRef = new WeakReference<>(lottieAnimationView);
                return;
            default:
                this.viewRef = new WeakReference<>(lottieAnimationView);
                return;
        }
    }

    @Override
    public final void onResult(Object o) {
        int type = this.type;
        Reference viewRef = this.viewRef;
        switch (type) {
            case 0:
                {
                    // Loading failed: show the fallback image and pass the error on
                    Throwable error = (Throwable) o;
                    LottieAnimationView view = (LottieAnimationView) viewRef.get();
                    if (view != null) {
                        // Zero means no fallback resource, so the current image is kept.
                        int fallbackResource = view.x;
                        if (fallbackResource != 0) {
                            view.setImageResource(fallbackResource);
                        }
                        // The view's own listener w receives the error when set; otherwise the
                        // static LottieAnimationView.H does.
                        ResultListener failureListener = view.w;
                        (failureListener == null ? LottieAnimationView.H : failureListener).onResult(error);
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 lands here, and a result that is not an
                    // AnimationComposition throws ClassCastException.
                    AnimationComposition composition = (AnimationComposition) o;
                    LottieAnimationView view = (LottieAnimationView) viewRef.get();
                    if (view != null) {
                        view.setComposition(composition);
                    }
                    return;
                }
        }
    }
}
