/*
 * Fieldless value type: any two AttachedAlignment instances are equal, the hash is a fixed number
 * built from constants, and the text always shows alwaysMinimize=false with VERTICAL_TOP as both
 * alignments.
 */
package unnamed;

public final /* data */ class AttachedAlignment {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedAlignment)) {
            return false;
        }
        VerticalAlignment alignment = CalendarWidgetHelper.VERTICAL_TOP;
        return alignment.equals(alignment) && alignment.equals(alignment);
    }

    public int hashCode() {
        // Mixes only constants, so every instance yields the same hash.
        return Float.hashCode(-1.0F) + AppWidgetEntryPoints.hashFloat(Boolean.hashCode(false) * 31, -1.0F, 31);
    }

    public String toString() {
        VerticalAlignment alignment = CalendarWidgetHelper.VERTICAL_TOP;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
