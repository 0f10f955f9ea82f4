/*
 * Passes a loaded font to its FontTarget, or the typeface given at construction if loading fails,
 * unless cancelled has been set.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends TextAppearanceFontCallback {

    public final Typeface typeface;
    public final FontTarget target;
    /**
     * Once this is true, neither callback touches target.
     */
    public boolean cancelled;

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isSynchronous) {

        if (!cancelled) target.setTypeface(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int it) {

        if (!cancelled) target.setTypeface(typeface);
    }

    public TypefaceCallback(FontTarget target, Typeface typeface) {
        super();
        this.typeface = typeface;
        this.target = target;
    }
}
