/*
 * Wraps platform window insets in an implementation object chosen by the running Android SDK
 * level. That object is kept in the final impl field, which every getter, equals and hashCode
 * read. Instances come from the WindowInsets constructor, the copy constructor, or computeInsets,
 * which also attaches root-view data when the view is in a window. inset makes a new instance by
 * shrinking the system window insets through subtract and passing them to a level-specific
 * builder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public final BaseInsetsImpl impl;
    public static WindowInsetsCompat EMPTY;

    static {
        // EMPTY comes from InsetsImpl34 at level 34 and above, from InsetsImpl30 at levels 30 to
        // 33, and from BaseInsetsImpl below 30. It is not final, so any code may replace it.
        EMPTY = Build.VERSION.SDK_INT >= 34 ? InsetsImpl34.EMPTY : Build.VERSION.SDK_INT >= 30 ? InsetsImpl30.EMPTY : BaseInsetsImpl.EMPTY;
    }

    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        // The branches test the newest level first, and the first one whose level and impl class
        // both match wins. So a same-class copy is made only when the device runs at least that
        // class's level; otherwise InsetsImplBasic, InsetsImplConsumed or a bare BaseInsetsImpl is
        // tried in turn.
        if (windowInsetsCompat != null) {
            BaseInsetsImpl baseInsetsImpl = windowInsetsCompat.impl;
            if (Build.VERSION.SDK_INT >= 35 && (baseInsetsImpl instanceof InsetsImpl35)) {
                this.impl = new InsetsImpl35(this, (InsetsImpl35) baseInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 34 && (baseInsetsImpl instanceof InsetsImpl34)) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) baseInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && (baseInsetsImpl instanceof InsetsImpl31)) {
                this.impl = new InsetsImpl31(this, (InsetsImpl31) baseInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && (baseInsetsImpl instanceof InsetsImpl30)) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) baseInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && (baseInsetsImpl instanceof InsetsImpl29)) {
                this.impl = new InsetsImpl29(this, (InsetsImpl29) baseInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && (baseInsetsImpl instanceof InsetsImpl28)) {
                this.impl = new InsetsImpl28(this, (InsetsImpl28) baseInsetsImpl);
            } else if (baseInsetsImpl instanceof InsetsImplBasic) {
                this.impl = new InsetsImplBasic(this, (InsetsImplBasic) baseInsetsImpl);
            } else if (baseInsetsImpl instanceof InsetsImplConsumed) {
                this.impl = new InsetsImplConsumed(this, (InsetsImplConsumed) baseInsetsImpl);
            } else {
                this.impl = new BaseInsetsImpl(this);
            }
            // This runs only after this.impl is assigned, so the source impl copies its window
            // data into a fully built wrapper.
            baseInsetsImpl.copyWindowDataInto(this);
            return;
        }
        // A null source yields a bare BaseInsetsImpl with nothing copied into it.
        this.impl = new BaseInsetsImpl(this);
    }

    // Shrinks the given insets by the amounts, never below zero
    public static Insets2 subtract(Insets2 from, int l, int t, int r, int b) {
        // For example, (10, 20, 0, 5) minus (4, 30, 0, 0) gives (6, 0, 0, 5). When no side
        // changes, the same Insets2 object is returned rather than a new one.
        int cl = Math.max(0, from.left - l);
        int ct = Math.max(0, from.top - t);
        int cr = Math.max(0, from.right - r);
        int cb = Math.max(0, from.bottom - b);
        if (cl == from.left && ct == from.top && cr == from.right && cb == from.bottom) {
            return from;
        }
        return Insets2.of(cl, ct, cr, cb);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // The choice rests on SDK level alone, newest first, and any level below 28 gets
        // InsetsImplBasic.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsImpl35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new InsetsImpl31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new InsetsImplBasic(this, windowInsets);
        }
    }

    public final int getBottom() {
        // Each side getter reads one edge of the system window insets held by impl.
        return this.impl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    public static WindowInsetsCompat computeInsets(View view, WindowInsets windowInsets) {
        // A null windowInsets throws NullPointerException from requireNonNull. A null or detached
        // view gets the plain wrapper with no root data.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewCompatCache.tags;
            WindowInsetsCompat rootInsets = RootInsetsHelper.getRootWindowInsets(view);
            BaseInsetsImpl baseInsetsImpl = windowInsetsCompat.impl;
            // The root insets, root view bounds and root view are all stored before refreshState
            // runs. The window's system UI visibility flags are recorded last.
            baseInsetsImpl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            baseInsetsImpl.copyRootViewBounds(rootView);
            baseInsetsImpl.setRootView(rootView);
            baseInsetsImpl.refreshState();
            baseInsetsImpl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        return Objects.equals(this.impl, windowInsetsCompat.impl);
    }

    /**
     * This shrinks the current system window insets by these amounts through subtract.
     * Level 29 reaches BuilderImpl29 only through the final else.
     */
    public final WindowInsetsCompat inset(int l, int t, int r, int b) {
        // With l, t, r, b of 5, 0, 0, 10 and system insets of (20, 30, 0, 40), the builder
        // receives (15, 30, 0, 30). Only the system window insets are set explicitly before build
        // produces the result.
        InsetsBuilderBase builderImplBasic;
        if (Build.VERSION.SDK_INT >= 36) {
            builderImplBasic = new BuilderImpl36(this);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builderImplBasic = new BuilderImpl35(this);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builderImplBasic = new BuilderImpl34(this);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builderImplBasic = new BuilderImpl31(this);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builderImplBasic = new BuilderImpl30(this);
        } else if (Build.VERSION.SDK_INT < 29) {
            builderImplBasic = new BuilderImplBasic(this);
        } else {
            builderImplBasic = new BuilderImpl29(this);
        }
        builderImplBasic.setSystemWindowInsets(subtract(this.impl.getSystemWindowInsets(), l, t, r, b));
        return builderImplBasic.build();
    }

    public final WindowInsets toWindowInsets() {
        BaseInsetsImpl baseInsetsImpl = this.impl;
        // Only an InsetsImplConsumed impl hands back a platform WindowInsets. Every other impl
        // gives null, so callers must check the result.
        if (baseInsetsImpl instanceof InsetsImplConsumed) {
            return ((InsetsImplConsumed) baseInsetsImpl).windowInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        BaseInsetsImpl baseInsetsImpl = this.impl;
        // A null impl hashes to 0. This agrees with equals, where Objects.equals treats two null
        // impls as equal.
        if (baseInsetsImpl == null) {
            return 0;
        }
        return baseInsetsImpl.hashCode();
    }
}
