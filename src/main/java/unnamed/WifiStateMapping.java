/*
 * Builds a table indexed by WifiState ordinal that gives case numbers 1 to 3 for OFF, CONNECTED
 * and DISCONNECTED, for use by switch statements; any other ordinal maps to 0.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.enums.WifiState;

public abstract class WifiStateMapping {
    public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WifiState;

    static {
        int[] map = new int[WifiState.values().length];
        // Each store catches NoSuchFieldError, so a missing constant leaves its slot at 0 instead
        // of failing class initialization.
        try {
            map[WifiState.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WifiState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WifiState.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dci$dev$androidtwelvewidgets$enums$WifiState = map;
    }
}
