/*
 * Immutable record of ten colors, each stored as a long. Equality tests every field pairwise
 * through PackedValues.areEqual, the hash passes 31 and each field to hashLong in declaration
 * order, and the text form formats each color through ConfigSection.format under the label
 * ColorScheme. A field added later has to be threaded through the constructor and all three
 * methods to keep them in step.
 */
package unnamed;

public final /* data */ class ColorScheme2 {
    /**
     * Colors come in pairs by name, a base color followed by its on-variant; the fields are public
     * and final, so a scheme never changes after construction.
     */
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long accent;
    public final long onAccent;

    /**
     * Every parameter is a long, so swapping two arguments still compiles; callers must pass them
     * in the declared order.
     */
    public ColorScheme2(long background, long onBackground, long surface, long onSurface, long primary, long onPrimary, long secondary, long onSecondary, long accent, long onAccent) {
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.accent = accent;
        this.onAccent = onAccent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 colorScheme2 = (ColorScheme2) other;
        int sectionKey = ConfigSection.sectionKey;
        // Short-circuits at the first pair that PackedValues.areEqual rejects, checking background
        // first and onAccent last.
        return PackedValues.areEqual(this.background, colorScheme2.background) && PackedValues.areEqual(this.onBackground, colorScheme2.onBackground) && PackedValues.areEqual(this.surface, colorScheme2.surface) && PackedValues.areEqual(this.onSurface, colorScheme2.onSurface) && PackedValues.areEqual(this.primary, colorScheme2.primary) && PackedValues.areEqual(this.onPrimary, colorScheme2.onPrimary) && PackedValues.areEqual(this.secondary, colorScheme2.secondary) && PackedValues.areEqual(this.onSecondary, colorScheme2.onSecondary) && PackedValues.areEqual(this.accent, colorScheme2.accent) && PackedValues.areEqual(this.onAccent, colorScheme2.onAccent);
    }

    public int hashCode() {
        int sectionKey = ConfigSection.sectionKey;
        // Seeds with Long.hashCode(background) * 31, passes the running value with 31 and the next
        // field to hashLong from onBackground through accent, then adds Long.hashCode(onAccent)
        // with no further multiply.
        return Long.hashCode(this.onAccent) + AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(AppWidgetEntryPoints.hashLong(Long.hashCode(this.background) * 31, 31, this.onBackground), 31, this.surface), 31, this.onSurface), 31, this.primary), 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.accent);
    }

    public String toString() {
        String h = ConfigSection.format(this.background);
        String h2 = ConfigSection.format(this.onBackground);
        String h3 = ConfigSection.format(this.surface);
        String h4 = ConfigSection.format(this.onSurface);
        String h5 = ConfigSection.format(this.primary);
        String h6 = ConfigSection.format(this.onPrimary);
        String h7 = ConfigSection.format(this.secondary);
        String h8 = ConfigSection.format(this.onSecondary);
        String h9 = ConfigSection.format(this.accent);
        String h10 = ConfigSection.format(this.onAccent);
        // The builder starts with the first two colors; each appendFour call adds two more values
        // with their labels, leaving the last pair to plain appends.
        StringBuilder v = GeneralUtils.newBuilderWithFive("ColorScheme(background=", h, ", onBackground=", h2, ", surface=");
        EntryPointResolver.appendFour(v, h3, ", onSurface=", h4, ", primary=");
        EntryPointResolver.appendFour(v, h5, ", onPrimary=", h6, ", secondary=");
        EntryPointResolver.appendFour(v, h7, ", onSecondary=", h8, ", accent=");
        v.append(h9);
        v.append(", onAccent=");
        v.append(h10);
        v.append(")");
        return v.toString();
    }
}
