/*
 * Holds one of three actions for a remaining screen-time widget configuration activity, chosen by
 * the index given at construction. Index 0 builds an int state from the widget id, and index 1
 * sends the user to the usage access settings. Any other index confirms the widget and closes the
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining.FoundryRemainingScreenTimeProgressConfigActivity;

public final class RemainingTimeConfigCallback implements Function0 {
    public final int index;
    public final FoundryRemainingScreenTimeProgressConfigActivity activity;

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        FoundryRemainingScreenTimeProgressConfigActivity configActivity = this.activity;
        switch (i) {
            case 0:
                int noId = FoundryRemainingScreenTimeProgressConfigActivity.NO_ID;
                int appWidgetId = configActivity.getAppWidgetId();
                // Negative ids are clamped to 0, so an id of -1, for example, yields an int state
                // holding 0.
                if (appWidgetId < 0) {
                    appWidgetId = 0;
                }
                StatePolicy policy = StatePolicies.DEFAULT;
                return StateFactory.createIntState(appWidgetId);
            case 1:
                int noIdSettings = FoundryRemainingScreenTimeProgressConfigActivity.NO_ID;
                // The activity is told of the request before the settings screen is launched.
                configActivity.onUsageAccessRequested();
                configActivity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                return unit;
            default:
                int noIdResult = FoundryRemainingScreenTimeProgressConfigActivity.NO_ID;
                // Result code -1 is Activity.RESULT_OK, and the appWidgetId extra identifies the
                // widget to the caller.
                configActivity.setResult(-1, new Intent().putExtra("appWidgetId", configActivity.getAppWidgetId()));
                configActivity.finish();
                return unit;
        }
    }

    public RemainingTimeConfigCallback(FoundryRemainingScreenTimeProgressConfigActivity configActivity, int i) {
        this.index = i;
        this.activity = configActivity;
    }
}
