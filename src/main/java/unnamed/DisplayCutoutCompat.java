/*
 * Wraps a platform DisplayCutout, delegating hashing, equality and the string form to it, so two
 * wrappers are equal exactly when their cutouts are equal.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class comparison, so subclasses never compare equal to this type.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }

        DisplayCutoutCompat other = (DisplayCutoutCompat) obj;

        return cutout.equals(other.cutout);
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }

    /**
     * On API 30 and later the cutout's insets are read through DisplayCutoutApi30 and converted;
     * below 30 the result is Insets2.NONE whatever the cutout.
     */
    public final Insets2 getSafeInsets() {
        Insets2 compat;
        if (Build.VERSION.SDK_INT >= 30) {
            android.graphics.Insets platformInsets = DisplayCutoutApi30.getInsets(cutout);
            compat = Insets2.toCompat(platformInsets);
            return compat;
        } else {
            compat = Insets2.NONE;
            return compat;
        }
    }
}
