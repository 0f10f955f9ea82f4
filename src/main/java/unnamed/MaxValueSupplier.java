/*
 * Produces the largest float measured across the MeasuredItem entries of the BroadcastManager's
 * items list. Kind 0 measures with measure.getValue(), and every other kind uses
 * measure.extra.getSize(). Each branch is a single linear scan that keeps the best item seen so
 * far. It then reads that item's measure again as the result.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements ValueProducer {
    public final int kind;
    public final BroadcastManager source;

    public MaxValueSupplier(BroadcastManager manager, int kind) {
        this.kind = kind;
        this.source = manager;
    }

    /** Returns the largest measured value among the items, or 0 when there are none. */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        float f = 0.0f;
        Object object = null;
        int i = 1;
        BroadcastManager source = this.source;
        switch (kind) {
            case 0: {
                // items must be an ArrayList of MeasuredItem; any other type throws
                // ClassCastException.
                ArrayList items = (ArrayList) source.items;
                if (!items.isEmpty()) {
                    // The first item seeds the running maximum, and the loop then visits indexes 1
                    // through lastIndex, so a one-item list skips the loop.
                    object = items.get(0);
                    float max = ((MeasuredItem) object).measure.getValue();
                    int lastIndex = items.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(i);
                            float value = ((MeasuredItem) candidate).measure.getValue();
                            // Only a strictly larger value replaces the maximum, so ties keep the
                            // earlier item; e.g. values 3, 7, 7 pick index 1. Float.compare ranks
                            // NaN above every number, so a NaN wins over any finite maximum.
                            if (Float.compare(max, value) < 0) {
                                object = candidate;
                                max = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                MeasuredItem measuredItem = (MeasuredItem) object;
                // With no items, object stays null and the result is 0.0f.
                return measuredItem != null ? measuredItem.measure.getValue() : f;
            }
            default: {
                ArrayList items = (ArrayList) source.items;
                if (!items.isEmpty()) {
                    object = items.get(0);
                    // Same scan as kind 0, but measuring each item by extra.getSize().
                    float max = ((MeasuredItem) object).measure.extra.getSize();
                    int lastIndex = items.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate = items.get(i);
                            float value = ((MeasuredItem) candidate).measure.extra.getSize();
                            if (Float.compare(max, value) < 0) {
                                object = candidate;
                                max = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                MeasuredItem measuredItem = (MeasuredItem) object;
                // Same fallback: an empty list yields 0.0f.
                return measuredItem != null ? measuredItem.measure.extra.getSize() : f;
            }
        }
    }
}
