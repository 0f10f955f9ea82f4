/*
 * Base for effects applied to a view container during a transition, with two flags and abstract
 * start and end steps; the default prepare and clear steps only null-check the container.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ContainerTransitionEffect {
    public boolean isCancelled;
    public boolean isOverlapAllowed;

    public boolean isSupported() {
        return this instanceof androidx.fragment.app.e;
    }

    public void prepareForTransition(BackProgressEvent event, ViewGroup container) {
        container.getClass();
    }

    public void clearTransitionState(ViewGroup container) {
        container.getClass();
    }

    public abstract void startTransition(ViewGroup container);

    public abstract void endTransition(ViewGroup container);
}
