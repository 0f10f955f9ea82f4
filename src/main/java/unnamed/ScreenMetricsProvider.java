/*
 * Provides a square size whose sides both equal the larger of the screen's pixel width and height;
 * equality and hashing follow the held context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenMetricsProvider implements MetricsFactory {
   public final Context context;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ScreenMetricsProvider) {
            Context otherContext = ((ScreenMetricsProvider)other).context;
            Context ownContext = this.context;
            // Two providers match when WidgetUtils2.safeEquals accepts their contexts.
            if (WidgetUtils2.safeEquals(ownContext, otherContext)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.context.hashCode();
   }

   @Override
   public final Object provide(Continuation continuation) {
      DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
      // A 1080x2400 display gives 2400 for both dimensions in either orientation.
      int maxDimension = Math.max(metrics.widthPixels, metrics.heightPixels);
      PixelSize size = new PixelSize(maxDimension);
      return new DimensionPair(size, size);
   }

   public ScreenMetricsProvider(Context context) {
      this.context = context;
   }
}
