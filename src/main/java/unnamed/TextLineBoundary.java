/*
 * Finds line ranges in getText(). following returns the line that starts at or after an offset,
 * and preceding the line that ends at or before it, each as a getRange array, or null when no line
 * exists. isLineEnd holds just after a non-newline character that sits at the text end or before a
 * newline.
 */
package unnamed;

public final class TextLineBoundary extends TextSegmentIteratorBase {

    public static TextLineBoundary instance;

    @Override
    public final int[] following(int offset) {
        int len = getText().length();
        // Empty text and offsets at or past the end give null; negative offsets are clamped to 0
        // below.
        if (len <= 0 || offset >= len) {
            return null;
        }

        if (offset < 0) {
            offset = 0;
        }
        // skip newlines
        while (offset < len && getText().charAt(offset) == '\n' &&
                (getText().charAt(offset) == '\n' || offset != 0 && getText().charAt(offset - 1) != '\n')
        ) {
            offset++;
        }
        if (offset >= len) {
            return null;
        }
        // Example: in "ab\ncd", offset 2 skips the newline to 3, then end advances to 5, where
        // isLineEnd holds, giving range 3..5.
        int end = offset + 1;
        while (end < len && !isLineEnd(end)) {
            end++;
        }
        return getRange(offset, end);
    }

    @Override
    public final int[] preceding(int offset) {
        int len = getText().length();
        if (len <= 0 || offset <= 0) {
            return null;
        }

        if (offset > len) {
            offset = len;
        }
        // skip newlines
        while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineEnd(offset)) {
            offset--;
        }
        if (offset <= 0) {
            return null;
        }
        int start = offset - 1;
        // start stops at a non-newline character whose predecessor is a newline, or at 0. Example:
        // in "ab\ncd", offset 3 backs to 2 and start falls to 0, giving range 0..2.
        while (start > 0 && (getText().charAt(start) == '\n' || start != 0 && getText().charAt(start - 1) != '\n')) {
            start--;
        }
        return getRange(start, offset);
    }

    /**
     * Example: in "ab\ncd", positions 2 and 5 are line ends, while 3 and 4 are not.
     */
    public final boolean isLineEnd(int offset) {
        return offset > 0 && getText().charAt(offset - 1) != '\n' &&
                (offset == getText().length() || getText().charAt(offset) == '\n');
    }
}
