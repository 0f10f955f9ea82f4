/*
 * Answers scroll queries for a lazy list from its state: the visible index range, the item count,
 * whether items are visible, and how many items fit in the viewport.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class LazyListScrollInfo implements ScrollInfoProvider {
    public final androidx.compose.foundation.lazy.c lazyListState;

    public LazyListScrollInfo(androidx.compose.foundation.lazy.c state) {
        this.lazyListState = state;
    }

    @Override // unnamed.ScrollInfoProvider
    public final int getFirstVisibleIndex() {
        return Math.max(0, this.lazyListState.h());
    }

    @Override // unnamed.ScrollInfoProvider
    public final int getItemCount() {
        return this.lazyListState.j().totalItemsCount;
    }

    @Override // unnamed.ScrollInfoProvider
    public final int getLastVisibleIndex() {
        // Capped at itemCount - 1 so the reported last index stays inside the list.
        return Math.min(getItemCount() - 1, ((LazyListItemInfo) kotlin.collections.a.K0(this.lazyListState.j().visibleItems)).index);
    }

    @Override // unnamed.ScrollInfoProvider
    public final int getSpanCount() {
        androidx.compose.foundation.lazy.c state = this.lazyListState;
        if (state.j().visibleItems.isEmpty()) {
            return 0;
        }
        LazyListLayoutInfo layoutInfo = this.lazyListState.j();
        // The packed viewport size holds one dimension in the low 32 bits, used for vertical
        // lists, and the other in the high 32 bits, used otherwise.
        int viewport = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
        int itemSize = LayoutInfoUtils.averageItemSize(this.lazyListState.j());
        if (itemSize != 0) {
            // Example: a viewport of 1000 and an average item size of 300 give 3; a viewport of
            // 200 gives 0, which falls through to 1, as does an average size of 0.
            int count = viewport / itemSize;
            if (count >= 1) {
                return count;
            }
        }
        return 1;
    }

    @Override // unnamed.ScrollInfoProvider
    public final boolean hasItems() {
        return !this.lazyListState.j().visibleItems.isEmpty();
    }
}
