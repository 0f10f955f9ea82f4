/*
 * Tracks a set of checked chip ids and keeps each Chip's checked state in line with that set;
 * separately, it tints drawables for an AnalogClock. The fields are untyped and filled differently
 * by each constructor, and each method casts them to what it needs. selectChip and unselectChip
 * need selectedIds to be a HashSet of Integer ids and chipMap a HashMap from id to Chip.
 * tintDrawable needs chipMap to be a ColorStateList and view an AnalogClock. Each method therefore
 * only works on an instance whose fields were set up for that use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.talvarex.dev.androidtwelvewidgets.views.AnalogClock;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionTracker {
    public Object chipMap;

    public Serializable selectedIds;

    public Object view;

    public boolean singleSelection;

    public boolean allowReselect;

    public ChipSelectionTracker(Context context, String label, SelectionCallback callback,
                                boolean singleSelection, boolean allowReselect) {
        context.getClass();
        callback.getClass();
        this.chipMap = context;
        this.selectedIds = label;
        this.view = callback;
        this.singleSelection = singleSelection;
        this.allowReselect = allowReselect;
    }

    public ChipSelectionTracker() {
    }

    public ChipSelectionTracker(AnalogClock view) {
        this.view = view;
        this.chipMap = ColorStateList.valueOf(-1);
    }

    public final void syncCheckedState() {
        ChipGroupHolder holder = (ChipGroupHolder) this.view;

        // No holder means there is nothing to synchronise.
        if (holder == null) {
            return;
        }

        HashSet desiredIds = new HashSet((HashSet) selectedIds);

        ChipGroup group = (ChipGroup) holder.group;

        CheckedStateListener listener = group.x;

        if (listener != null) {
            group.y.getCheckedChipIds(group);

            ChipGroup otherGroup = (ChipGroup) ((CheckedChangeAdapter) listener).group;

            if (otherGroup.y.singleSelection) {
                otherGroup.getCheckedChipId();
                throw null;
            }
        }
    }

    public final Drawable tintDrawable(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable mutated = drawable.mutate();
        mutated.getClass();

        if (singleSelection) {
            mutated.setTintList((ColorStateList) this.chipMap);
        }

        // Stateful drawables take the clock view's current drawable state so the tint list
        // resolves the matching color.
        if (drawable.isStateful()) {
            mutated.setState(((AnalogClock) view).getDrawableState());
        }

        return mutated;
    }

    /**
     * Returns checked ids in child order, skipping non-Chip children and ids not in the set; for
     * children with ids 3 (Chip), 5 (not a Chip) and 7 (Chip) and the set {7, 3, 5}, the result is
     * [3, 7].
     */
    public final ArrayList getCheckedChipIds(ViewGroup group) {
        HashSet checkedIdsCopy = new HashSet((HashSet) selectedIds);

        ArrayList result = new ArrayList();

        for (int i = 0; i < group.getChildCount(); ++i) {
            View child = group.getChildAt(i);

            if (child instanceof Chip && checkedIdsCopy.contains(child.getId())) {
                result.add(child.getId());
            }
        }

        return result;
    }

    public final int getFirstCheckedChipId() {
        HashSet checked = (HashSet) selectedIds;

        // Outside single selection, or with nothing checked, the answer is -1; otherwise it is
        // whichever id the set iterator yields first.
        if (singleSelection && !checked.isEmpty()) {
            return (Integer) checked.iterator().next();
        } else {
            return -1;
        }
    }

    public final boolean selectChip(Chip chip) {
        int chipId = chip.getId();
        HashSet checkIds = (HashSet) selectedIds;

        // An id already in the set returns false with no changes.
        if (checkIds.contains(chipId)) {
            return false;
        }

        // In single selection the previously checked chip is cleared first, passing false so even
        // the last remaining id can be removed; outside single selection the lookup key is -1.
        Chip previousChip = (Chip) ((HashMap) chipMap).get(getFirstCheckedChipId());
        if (previousChip != null) {
            unselectChip(previousChip, false);
        }

        boolean added  = checkIds.add(chipId);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }

        return added;
    }

    public final boolean unselectChip(Chip chip, boolean idSingleAndChecked) {
        int chipId = chip.getId();
        HashSet checkIds = (HashSet) selectedIds;

        if (!checkIds.contains(chipId)) {
            return false;
        } else if (idSingleAndChecked && checkIds.size() == 1 && checkIds.contains(chipId)) {
            chip.setChecked(true);
            return false;
        } else {
            boolean removed = checkIds.remove(chipId);

            // The chip is unchecked only when it shows as checked, so no redundant state change is
            // made.
            if (chip.isChecked()) {
                chip.setChecked(false);
            }

            return removed;
        }
    }
}
