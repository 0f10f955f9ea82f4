package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Snap target selection is left to the base helper, except while the pager is fake dragging.
 */
public final class ViewPagerSnapHelper extends SnapHelperBase {
   public final ViewPager2 viewPager;

   public ViewPagerSnapHelper(ViewPager2 viewPager) {
      this.viewPager = viewPager;
   }

   @Override
   public final View findSnapView(ItemLayoutManager layoutManager) {
      // This read does not affect the returned view.
      Object dragState = this.viewPager.E.s;
      return this.viewPager.isFakeDragging() ? null : super.findSnapView(layoutManager);
   }
}
