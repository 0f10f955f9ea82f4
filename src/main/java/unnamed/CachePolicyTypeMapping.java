/*
 * Builds a table from each CachePolicy.Type ordinal to a fixed case number, 1 for NEVER up to 5
 * for EXPIRES, for switches over that enum. Slots left 0 belong to constants not listed.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy;

public abstract class CachePolicyTypeMapping {
    public static final int[] $SwitchMap$com$dci$dev$androidtwelvewidgets$utils$CachePolicy$Type;

    static {
        int[] ordinals = new int[CachePolicy.Type.values().length];
        // Catching NoSuchFieldError lets a constant missing at runtime leave its slot 0 instead of
        // failing class initialization.
        try {
            ordinals[CachePolicy.Type.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CachePolicy.Type.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CachePolicy.Type.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CachePolicy.Type.CLEAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CachePolicy.Type.EXPIRES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dci$dev$androidtwelvewidgets$utils$CachePolicy$Type = ordinals;
    }
}
