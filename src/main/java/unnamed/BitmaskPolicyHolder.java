/*
 * Picks the display policy once at construction: the API 34 policy when the device SDK is 34 or
 * higher, otherwise the default.
 */
package unnamed;

import android.os.Build;

public final class BitmaskPolicyHolder implements FlagPolicyProvider {
    public final DisplayPolicy policy;

    public BitmaskPolicyHolder() {
        this.policy = (Build.VERSION.SDK_INT >= 34) ? ApiLevel34Policy.INSTANCE : KeyConstants.DEFAULT;
        ArrayHelper.fromArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
