/*
 * Measures a wrapped measurable by answering an intrinsic-size query instead of a real layout. The
 * result is a FixedSizePlaceable: on the queried axis it takes the min or max intrinsic size, and
 * on the other axis it takes the constraint maximum. Intrinsic queries and parent data pass
 * straight through to the wrapped measurable.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicSizeWrapper implements LayoutMeasurable {
   public final LayoutMeasurable measurable;
   public final IntrinsicMinMax minMax;
   public final IntrinsicWidthHeight widthHeight;

   public IntrinsicSizeWrapper(LayoutMeasurable measurable, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight) {
      this.measurable = measurable;
      this.minMax = minMax;
      this.widthHeight = widthHeight;
   }

   @Override
   public final Object getParentData() {
      return this.measurable.getParentData();
   }

   @Override
   public final LayoutPlaceable measure(long constraints) {
      IntrinsicMinMax minMax = this.minMax;
      LayoutMeasurable measurable = this.measurable;
      IntrinsicWidthHeight widthHeight = this.widthHeight;
      // 32767 stands in for an unbounded dimension
      if (widthHeight == IntrinsicWidthHeight.Width) {
         int width;
         // Any minMax other than Max uses the min query.
         if (minMax == IntrinsicMinMax.Max) {
            // The query is made at the constraint's max height. Example: with a bounded max height
            // of 400 and a max intrinsic width of 120, the result is 120 by 400. If the height is
            // unbounded, it is 120 by 32767.
            width = measurable.maxIntrinsicWidth(PackedConstraints.getMaxHeight(constraints));
         } else {
            width = measurable.minIntrinsicWidth(PackedConstraints.getMaxHeight(constraints));
         }

         int height;
         if (PackedConstraints.hasBoundedHeight(constraints)) {
            height = PackedConstraints.getMaxHeight(constraints);
         } else {
            height = 32767;
         }

         return new FixedSizePlaceable(width, height, 0);
      } else {
         // In the other case, the second size comes from the intrinsic height query at the max
         // width, and the first is the max width.
         int height;
         if (minMax == IntrinsicMinMax.Max) {
            height = measurable.maxIntrinsicHeight(PackedConstraints.getMaxWidth(constraints));
         } else {
            height = measurable.minIntrinsicHeight(PackedConstraints.getMaxWidth(constraints));
         }

         int width;
         // This applies the same 32767 fallback as the height case when the width is unbounded.
         if (PackedConstraints.hasBoundedWidth(constraints)) {
            width = PackedConstraints.getMaxWidth(constraints);
         } else {
            width = 32767;
         }

         return new FixedSizePlaceable(width, height, 0);
      }
   }

   @Override
   public final int maxIntrinsicHeight(int size) {
      return this.measurable.maxIntrinsicHeight(size);
   }

   @Override
   public final int maxIntrinsicWidth(int size) {
      return this.measurable.maxIntrinsicWidth(size);
   }

   @Override
   public final int minIntrinsicHeight(int size) {
      return this.measurable.minIntrinsicHeight(size);
   }

   @Override
   public final int minIntrinsicWidth(int size) {
      return this.measurable.minIntrinsicWidth(size);
   }
}
