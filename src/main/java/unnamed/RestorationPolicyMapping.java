/*
 * Lookup table from StateRestorationPolicy ordinal to a switch index: PREVENT gives 1,
 * PREVENT_WHEN_EMPTY gives 2 and any other ordinal stays 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RestorationPolicyMapping {
    // Maps each restoration policy ordinal to its switch case index
    public static final int[] $SwitchMap$androidx$recyclerview$widget$RecyclerView$Adapter$StateRestorationPolicy = new int[RecyclerView.Adapter.StateRestorationPolicy.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at runtime leaves its slot 0
        // without skipping the other.
        try {
            $SwitchMap$androidx$recyclerview$widget$RecyclerView$Adapter$StateRestorationPolicy[RecyclerView.Adapter.StateRestorationPolicy.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$recyclerview$widget$RecyclerView$Adapter$StateRestorationPolicy[RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
