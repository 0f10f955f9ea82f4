/*
 * A composable restart lambda that calls the activity's EmptyContent again with the captured item
 * scope and changed flags when the composer invokes it.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity;

public final class ConfigActivityContent implements Function2 {
   public final int variant;
   public final FoundryRemainingScreenTimeProgressConfigActivity activity;
   public final LazyItemScope itemScope;
   public final int changed;

   public ConfigActivityContent(FoundryRemainingScreenTimeProgressConfigActivity activity, LazyItemScope itemScope, int changed, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.itemScope = itemScope;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      LazyItemScope itemScope = this.itemScope;
      FoundryRemainingScreenTimeProgressConfigActivity activity = this.activity;
      Composer composer = (Composer)composerArg;
      int marker = FoundryRemainingScreenTimeProgressConfigActivity.initMarker;
      // Both branches make the same call, so variant does not affect what happens.
      switch (variant) {
         case 0:
            // The captured flags are or-ed with 1 before spreadBits, so bit 0 is always set in its
            // input; for example, changed 6 becomes 7.
            activity.EmptyContent(itemScope, composer, WidgetSupport.spreadBits(changed | 1));
            return unit;
         default:
            activity.EmptyContent(itemScope, composer, WidgetSupport.spreadBits(changed | 1));
            return unit;
      }
   }
}
