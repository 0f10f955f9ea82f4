/*
 * Walks a view tree to find the view that takes an unhandled key. It descends only through views
 * recorded in viewsWithListeners. For the first view found whose listener tag holds a non-empty
 * list, it calls KeyListenerSupport.dispatch and returns that view.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Looks up the unhandled key listeners stored as view tags.
 */
public final class UnhandledKeyDispatcher {
    public static final ArrayList pendingListeners = new ArrayList<>();

    /** Views that have listeners attached as tags. */
    public WeakHashMap viewsWithListeners;

    public SparseArray listenerTags;

    public WeakReference rootView;

    /** Searches the view tree depth-first, last child first, starting from the given view. */
    public final View dispatchUnhandledKey(View view) {
        WeakHashMap viewsWithListeners = this.viewsWithListeners;
        // A null map ends the search at once with null, and any view not in the map is skipped
        // together with its whole subtree.
        if (viewsWithListeners != null && viewsWithListeners.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are searched before the view itself, so a matching descendant wins over
                // its ancestors.
                for (int index = group.getChildCount() - 1; index >= 0; index--) {
                    View handler = dispatchUnhandledKey(group.getChildAt(index));
                    if (handler != null) {
                        return handler;
                    }
                }
            }
            ArrayList listenerTagValue = (ArrayList) view.getTag(IdResources.tag_unhandled_key_listeners);
            if (listenerTagValue != null) {
                // A missing or empty tag list counts as having no listener, and the search falls
                // through to null for this view.
                int last = listenerTagValue.size() - 1;
                if (last >= 0) {
                    listenerTagValue.get(last).getClass();
                    KeyListenerSupport.dispatch();
                    return view;
                }
            }
        }
        return null;
    }
}
