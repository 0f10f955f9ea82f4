/*
 * Holds one constant, TAG, computed once at class load by i13.j from a fixed short name.
 */
package unnamed;

public abstract class BroadcastReceiverTrackerTag {
    public static final String TAG;

    static {
        TAG = i13.j("BrdcstRcvrCnstrntTrckr");
    }
}
