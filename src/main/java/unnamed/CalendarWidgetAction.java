/*
 * A one-shot click handler that opens the chosen app for a calendar widget. When invoked with a
 * closeable scope, it launches the activity described by the stored resolve info, flag, label and
 * time, then closes the scope and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class CalendarWidgetAction implements Function1Like {
   public final Context context;
   public final ResolveInfo resolveInfo;
   public final boolean isDefault;
   public final String label;
   public final long timeMillis;

   public CalendarWidgetAction(Context context, ResolveInfo resolveInfo, boolean isDefault, String label, long timeMillis) {
      super();
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.isDefault = isDefault;
      this.label = label;
      this.timeMillis = timeMillis;
   }

   @Override
   public final Object invoke(Object value) {
      CloseableScope it = (CloseableScope)value;
      // The raw millis are wrapped in TimeSpan2 before being passed to the launcher.
      ComposeUiUtils.defaultStyle.launchActivity(this.context, this.resolveInfo, this.isDefault, this.label, new TimeSpan2(this.timeMillis));
      // The scope is closed only after the launch call returns.
      it.close();
      return UnitValue.INSTANCE;
   }
}
