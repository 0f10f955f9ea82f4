/*
 * Bridges platform window-insets animation callbacks to an InsetsDispatcher by wrapping each
 * platform animation in a ViewCompatListener state. A map keeps one state per animation from its
 * first callback until onEnd removes it, so every callback hands the dispatcher the same object.
 * onProgress updates each state's fraction and passes a reused, read-only list of the running
 * states.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    /**
     * Unmodifiable view over runningAnimations; since it wraps that same list, the dispatcher sees
     * each frame's contents without being able to change them.
     */
    public List<ViewCompatListener> readOnlyAnimations;
    public ArrayList<ViewCompatListener> runningAnimations;
    public final HashMap<WindowInsetsAnimation, ViewCompatListener> animationStates = new HashMap<>();
    public final InsetsDispatcher dispatcher;

    public InsetsAnimationCallback(InsetsDispatcher insetsDispatcher) {
        super(insetsDispatcher.dispatchMode);
        this.dispatcher = insetsDispatcher;
    }

    /**
     * Creates a state with a wrapper delegate the first time an animation is seen and stores it;
     * later calls return that same instance.
     */
    public final ViewCompatListener getOrCreateState(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap<WindowInsetsAnimation, ViewCompatListener> hashMap = this.animationStates;
        ViewCompatListener state = hashMap.get(windowInsetsAnimation);
        if (state == null) {
            state = new ViewCompatListener(0, null, 0L);
            state.delegate = new AnimationWrapper(windowInsetsAnimation);
            hashMap.put(windowInsetsAnimation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The state is fetched before removal so the dispatcher gets the instance used earlier; an
        // unseen animation gets a fresh state that is dropped right after.
        this.dispatcher.onEnd(getOrCreateState(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.dispatcher.onPrepare(getOrCreateState(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        // The list is allocated on the first frame and only cleared afterwards, so
        // readOnlyAnimations stays valid across calls.
        if (this.runningAnimations == null) {
            ArrayList<ViewCompatListener> arrayList = new ArrayList<>(list.size());
            this.runningAnimations = arrayList;
            this.readOnlyAnimations = Collections.unmodifiableList(arrayList);
        } else {
            this.runningAnimations.clear();
        }
        // Walks the platform list from its last element, so the states end up in reverse platform
        // order.
        for (int index = list.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(index);
            ViewCompatListener orCreateState = getOrCreateState(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            orCreateState.delegate.setFraction(fraction);
            this.runningAnimations.add(orCreateState);
        }
        InsetsSnapshot insetsSnapshot = InsetsSnapshot.computeInsets(null, windowInsets);
        List<ViewCompatListener> animations = this.readOnlyAnimations;
        return this.dispatcher.onProgress(insetsSnapshot, animations).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        ViewCompatListener orCreateState = getOrCreateState(windowInsetsAnimation);
        AnimationBounds animationBounds = new AnimationBounds(bounds);
        AnimationBounds onStart = this.dispatcher.onStart(orCreateState, animationBounds);
        BoundsHelper.prepare();
        // The bounds returned by the dispatcher, not the incoming ones, become the platform lower
        // and upper insets.
        return BoundsHelper.create(((Insets2) onStart.lower).toPlatformInsets(), ((Insets2) onStart.upper).toPlatformInsets());
    }
}
