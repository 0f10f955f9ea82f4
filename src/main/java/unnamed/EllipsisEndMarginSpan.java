/*
 * A leading-margin span that reserves no indent but shifts the canvas horizontally before the last
 * line of a layout is drawn, when that line is ellipsized.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisEndMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        int lineEnd;
        // Returns early without a layout or paint, or when the line holding the start offset i6 is
        // not the layout's final line.
        if (layout == null || paint == null || (lineEnd = layout.getLineForOffset(i6)) != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = li5.a;
        // Nothing is shifted unless that final line has at least one ellipsized character.
        if (layout.getEllipsisCount(lineEnd) <= 0) {
            return;
        }
        float spacing = ag6.W(layout, lineEnd, paint);
        // The shift is the sum of the two ag6 measurements for that line; a sum of zero skips the
        // translate.
        float paragraphLeft = ag6.X(layout, lineEnd, paint) + spacing;
        if (paragraphLeft == 0.0f) {
            return;
        }
        canvas.getClass();
        canvas.translate(paragraphLeft, 0.0f);
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
