/*
 * Appearance settings for a widget, held in final fields and annotated @SerializableModel: color
 * and theme modes, a theme recipe, light and dark color sets, a background opacity and a shape.
 * The seen-mask constructor gives each property whose bit is clear a default; the plain
 * constructor takes all seven values. Both reject opacities outside 0 to 1, and the mask
 * constructor and copy create instances through the plain one. equals, hashCode and toString cover
 * all seven fields.
 */
package unnamed;

import com.talvarex.dev.widgetfoundry.domain.WidgetColorMode;
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode;

import kotlin.LazyThreadSafetyMode;

@SerializableModel
public final class WidgetAppearance {
    public static final WidgetAppearanceCompanion Companion = new WidgetAppearanceCompanion();

    /**
     * There is one slot per property in declaration order, so colorMode, themeMode and shape are
     * the only properties with non-null entries.
     */
    public static final LazyValue[] childSerializers;

    public final WidgetColorMode colorMode;

    public final WidgetThemeMode themeMode;

    public final ThemeRecipe themeRecipe;

    public final WidgetColors light;

    public final WidgetColors dark;

    public final float backgroundOpacity;

    public final WidgetShape shape;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new LazyValue[]{kotlin.a.b(mode, new LazyFieldFactory(2)), kotlin.a.b(mode, new LazyFieldFactory(3)),
                null, null, null, null, kotlin.a.b(mode, new LazyFieldFactory(4))};
    }

    /**
     * Creates an instance where each property whose bit is not set in seen takes its default.
     */
    public WidgetAppearance(int seen, WidgetColorMode colorMode, WidgetThemeMode themeMode, ThemeRecipe themeRecipe,
            WidgetColors light, WidgetColors dark, float backgroundOpacity, WidgetShape shape) {
        // Bits: 1 colorMode, 2 themeMode, 4 themeRecipe, 8 light, 0x10 dark, 0x20
        // backgroundOpacity, 0x40 shape. Example: seen 0x21 keeps the given colorMode and opacity
        // and defaults the other five.
        this.colorMode = (seen & 1) == 0 ? WidgetColorMode.FollowAppTheme : colorMode;
        if ((seen & 2) == 0) {
            this.themeMode = WidgetThemeMode.Auto;
        } else {
            this.themeMode = themeMode;
        }
        if ((seen & 4) == 0) {
            this.themeRecipe = new ThemeRecipe(null, 7);
        } else {
            this.themeRecipe = themeRecipe;
        }
        if ((seen & 8) == 0) {
            this.light = new WidgetColors(null, null, null, null, 31);
        } else {
            this.light = light;
        }
        if ((seen & 0x10) == 0) {
            this.dark = new WidgetColors(null, null, null, null, 31);
        } else {
            this.dark = dark;
        }
        if ((seen & 0x20) == 0) {
            this.backgroundOpacity = 1.0F;
            // The parameter is reset as well, so the range check below tests the default 1.0
            // rather than the unused argument.
            backgroundOpacity = 1.0F;
        } else {
            this.backgroundOpacity = backgroundOpacity;
        }
        if ((seen & 0x40) == 0) {
            this.shape = new RoundedShape(24);
        } else {
            this.shape = shape;
        }
        // The negated comparisons also reject NaN, because any comparison with NaN is false; throw
        // null ends the constructor with an exception even if illegalArgument returns.
        if (!(0.0F <= backgroundOpacity) || !(backgroundOpacity <= 1.0F)) {
            ErrorLog.illegalArgument("Background opacity must be between 0 and 1.");
            throw null;
        }
    }

    /**
     * Copies source, taking the source's value for each property whose bit is set in mask.
     */
    public static WidgetAppearance copy(WidgetAppearance source, ThemeRecipe themeRecipe, WidgetColors light,
            WidgetColors dark, float backgroundOpacity, ShapeOption shape, int mask) {
        WidgetColorMode colorMode = source.colorMode;
        WidgetThemeMode themeMode = source.themeMode;
        // Here a set bit keeps the source's value and a clear bit takes the argument, the opposite
        // of the seen mask; colorMode and themeMode always come from source. Example: mask 0x48
        // keeps source's light and shape.
        ThemeRecipe newThemeRecipe = (mask & 4) != 0 ? source.themeRecipe : themeRecipe;
        WidgetColors newLight = (mask & 8) != 0 ? source.light : light;
        WidgetColors newDark = (mask & 0x10) != 0 ? source.dark : dark;
        float newBackgroundOpacity = (mask & 0x20) != 0 ? source.backgroundOpacity : backgroundOpacity;
        WidgetShape newShape = (mask & 0x40) != 0 ? source.shape : shape;
        // Going through the validating constructor means an out-of-range opacity argument throws
        // here.
        return new WidgetAppearance(colorMode, themeMode, newThemeRecipe, newLight, newDark, newBackgroundOpacity, newShape);
    }

    public WidgetAppearance(
        WidgetColorMode colorMode,
        WidgetThemeMode themeMode,
        ThemeRecipe themeRecipe,
        WidgetColors light,
        WidgetColors dark,
        float backgroundOpacity,
        WidgetShape shape
    ) {
        this.colorMode = colorMode;
        this.themeMode = themeMode;
        this.themeRecipe = themeRecipe;
        this.light = light;
        this.dark = dark;
        this.backgroundOpacity = backgroundOpacity;
        this.shape = shape;
        if (!(0.0F <= backgroundOpacity) || !(backgroundOpacity <= 1.0F)) {
            ErrorLog.illegalArgument("Background opacity must be between 0 and 1.");
            throw null;
        }
    }

    /**
     * All properties except opacity and shape get the seen-mask defaults. Bit 0x20 gives opacity
     * 1.0, clear gives 0.0; bit 0x40 gives RoundedShape(24), clear keeps the argument. Example:
     * mask 0x60 yields 1.0 and RoundedShape(24).
     */
    public WidgetAppearance(RoundedShape shape, int mask) {
        this(WidgetColorMode.FollowAppTheme, WidgetThemeMode.Auto, new ThemeRecipe(null, 7),
                new WidgetColors(null, null, null, null, 31), new WidgetColors(null, null, null, null, 31),
                (mask & 0x20) != 0 ? 1.0F : 0.0F,
                (mask & 0x40) != 0 ? new RoundedShape(24) : shape);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof WidgetAppearance)) {
            return false;
        }

        WidgetAppearance p = (WidgetAppearance) o;

        // The modes are compared by identity, and the other reference fields through
        // WidgetUtils2.safeEquals.
        if (this.colorMode != p.colorMode) {
            return false;
        }

        if (this.themeMode != p.themeMode) {
            return false;
        }

        if (!WidgetUtils2.safeEquals(this.themeRecipe, p.themeRecipe)) {
            return false;
        }

        if (!WidgetUtils2.safeEquals(this.light, p.light)) {
            return false;
        }

        if (!WidgetUtils2.safeEquals(this.dark, p.dark)) {
            return false;
        }

        // Float.compare treats NaN as equal to itself and -0.0 as different from 0.0. Since -0.0
        // passes the range check, instances differing only in that sign are unequal.
        if (Float.compare(this.backgroundOpacity, p.backgroundOpacity) != 0) {
            return false;
        }

        if (!WidgetUtils2.safeEquals(this.shape, p.shape)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order; hashCode is called directly
        // on every reference field, so a null field throws NullPointerException here.
        int result = this.colorMode.hashCode();
        result = 31 * result + this.themeMode.hashCode();
        result = 31 * result + this.themeRecipe.hashCode();
        result = 31 * result + this.light.hashCode();
        result = 31 * result + this.dark.hashCode();
        // accumulate receives the running total already multiplied by 31, the opacity and 31; its
        // result is not multiplied again before shape's hash is added.
        result = HashCodes.accumulate(31 * result, this.backgroundOpacity, 31);
        result = result + this.shape.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "WidgetAppearance(colorMode=" + this.colorMode + ", themeMode=" + this.themeMode + ", themeRecipe=" + this.themeRecipe + ", light=" + this.light + ", dark=" + this.dark + ", backgroundOpacity=" + this.backgroundOpacity + ", shape=" + this.shape + ")";
    }
}
