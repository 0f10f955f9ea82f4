/*
 * Built once at class load: RED, GREEN and BLUE receive labels 1 to 3, and any other constant
 * keeps 0.
 */
package unnamed;

import com.materialkolor.quantize.QuantizerWu$Direction;

// Maps the enum's ordinals to switch case labels
public abstract class QuantizerWuDirectionMap {
    public static final int[] $SwitchMap$com$materialkolor$quantize$QuantizerWu$Direction;

    static {
        int[] labels = new int[QuantizerWu$Direction.values().length];
        // Each assignment has its own try, so a constant missing at run time is skipped with its
        // slot left at 0, and the other labels still get set.
        try {
            labels[QuantizerWu$Direction.RED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labels[QuantizerWu$Direction.GREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            labels[QuantizerWu$Direction.BLUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been filled.
        $SwitchMap$com$materialkolor$quantize$QuantizerWu$Direction = labels;
    }
}
