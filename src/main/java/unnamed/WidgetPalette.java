/*
 * Holds an immutable widget color choice: a color type, an index and an optional hex string.
 * DEFAULT uses COLOR_OF_THE_DAY, index 0 and no hex. withColorType copies a palette's hex but
 * replaces its type and index. Equality and hashing cover all three fields, and both accept a null
 * hex.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette$ColorType;

public final class WidgetPalette {
    public static final WidgetPalette DEFAULT = new WidgetPalette(WidgetPalette$ColorType.COLOR_OF_THE_DAY, 0, null);

    public final WidgetPalette$ColorType colorType;

    public final int colorIndex;

    public final String colorHex;

    public WidgetPalette(WidgetPalette$ColorType colorType, int colorIndex, String colorHex) {
        // A null colorType fails here, while colorHex may be null.
        colorType.getClass();
        this.colorType = colorType;
        this.colorIndex = colorIndex;
        this.colorHex = colorHex;
    }

    public static WidgetPalette withColorType(WidgetPalette widgetPalette, WidgetPalette$ColorType colorType, int colorIndex) {
        // The hex is read from the source palette before its null check, so a null palette fails
        // on this line.
        String colorHex = widgetPalette.colorHex;

        widgetPalette.getClass();
        colorType.getClass();
        return new WidgetPalette(colorType, colorIndex, colorHex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetPalette)) return false;
        WidgetPalette widgetPalette = (WidgetPalette) other;
        if (this.colorType != widgetPalette.colorType) return false;
        if (this.colorIndex != widgetPalette.colorIndex) return false;
        return ValueEquality.safeEquals(this.colorHex, widgetPalette.colorHex);
    }

    @Override
    public final int hashCode() {
        int i = this.colorType.hashCode() * 31;
        int hash = CommonUtils.combineHashInt(this.colorIndex, i, 31);
        String str = this.colorHex;
        // A null hex contributes 0, matching equals, which treats two null hexes as equal.
        return hash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return GeneralUtils.appendTwo(new StringBuilder("WidgetPalette(colorType=").append(this.colorType).append(", colorIndex=").append(this.colorIndex).append(", colorHex="), this.colorHex, ")");
    }

}
