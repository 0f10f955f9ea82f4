/*
 * Maps each Invalidation ordinal to a switch case number, 1 for LookaheadMeasurement up to 4 for
 * Placement; unlisted constants keep 0.
 */
package unnamed;

import androidx.compose.ui.node.Invalidation;

public abstract class InvalidationMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$node$Invalidation;

    static {
        int[] ordinals = new int[Invalidation.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is caught so its slot stays
        // 0 and class initialization continues.
        try {
            ordinals[Invalidation.LookaheadMeasurement.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.LookaheadPlacement.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.Measurement.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Invalidation.Placement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$Invalidation = ordinals;
    }
}
