/*
 * Single-method contract that computes a packed long offset from anchor bounds, window padding,
 * layout direction and content size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {

    long calculateOffset(IntBounds anchorBounds, long windowPadding, LayoutDirection layoutDirection, long popupContentSize);

}
