/*
 * Resolves an Android Typeface from a weight and an int argument, either on its own or within a
 * given font family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver {
    Typeface resolveFamilyTypeface(FontFamilyKey fontFamilyKey, FontWeight fontWeight, int i);

    Typeface resolveTypeface(FontWeight fontWeight, int i);
}
