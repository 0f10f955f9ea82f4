/*
 * Finds cursor positions in a text by asking the paint for the next or previous valid position,
 * using the whole text as context and treating it as left-to-right.
 */
package unnamed;

import android.text.TextPaint;

public final class PaintTextRunCursor extends TextCursorSource {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintTextRunCursor(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int nextCursor(int offset) {
        CharSequence charSequence = this.text;
        // Option 0 is CURSOR_AFTER, which gives the next valid cursor position after offset.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 0);
    }

    @Override
    public final int previousCursor(int offset) {
        CharSequence charSequence = this.text;
        // Option 2 is CURSOR_BEFORE, which gives the closest valid cursor position before offset.
        return this.paint.getTextRunCursor(charSequence, 0, charSequence.length(), false, offset, 2);
    }
}
