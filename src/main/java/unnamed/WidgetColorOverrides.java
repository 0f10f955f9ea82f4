/*
 * Serializable set of five color sources: surface, onBackground, onSurface, primary and secondary.
 * Any slot left out falls back to DefaultColorSource.INSTANCE. The three constructors mark an
 * absent slot in different ways: the serialization constructor takes a presence mask, the plain
 * one requires all five non-null, and the last takes an absence mask. copyWithOnColors builds
 * through the plain constructor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializableClass
public final class WidgetColorOverrides {

    public static final WidgetColorOverridesCompanion Companion = new WidgetColorOverridesCompanion();
    /**
     * Five entries, one per color field in declaration order.
     */
    public static final LazyIntrinsicsKt[] childSerializers = {kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7)), kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(8)), kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(9)), kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(10)), kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(11))};
    public final ColorSource surface;
    public final ColorSource onBackground;
    public final ColorSource onSurface;
    public final ColorSource primary;
    public final ColorSource secondary;

    public WidgetColorOverrides(int i, ColorSource colorSource, ColorSource colorSource2, ColorSource colorSource3, ColorSource colorSource4, ColorSource colorSource5) {
        // A set bit means the slot was read: mask 5 (binary 00101) keeps colorSource and
        // colorSource3 for surface and onSurface and defaults the other three.
        if ((i & 1) == 0) {
            this.surface = DefaultColorSource.INSTANCE;
        } else {
            this.surface = colorSource;
        }
        if ((i & 2) == 0) {
            this.onBackground = DefaultColorSource.INSTANCE;
        } else {
            this.onBackground = colorSource2;
        }
        if ((i & 4) == 0) {
            this.onSurface = DefaultColorSource.INSTANCE;
        } else {
            this.onSurface = colorSource3;
        }
        if ((i & 8) == 0) {
            this.primary = DefaultColorSource.INSTANCE;
        } else {
            this.primary = colorSource4;
        }
        if ((i & 16) == 0) {
            this.secondary = DefaultColorSource.INSTANCE;
        } else {
            this.secondary = colorSource5;
        }
    }

    // Copies the overrides with new onBackground and onSurface colors.
    public static WidgetColorOverrides copyWithOnColors(WidgetColorOverrides overrides, DefaultColorSource onBackground, DefaultColorSource onSurface) {
        ColorSource surface = overrides.surface;
        ColorSource primary = overrides.primary;
        ColorSource secondary = overrides.secondary;
        // getClass throws NullPointerException for any null part before the new instance is built.
        surface.getClass();
        onBackground.getClass();
        onSurface.getClass();
        primary.getClass();
        secondary.getClass();
        return new WidgetColorOverrides(surface, onBackground, onSurface, primary, secondary);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetColorOverrides)) {
            return false;
        }
        WidgetColorOverrides widgetColorOverridesVar = (WidgetColorOverrides) obj;
        // Fields are compared in declaration order, stopping at the first difference.
        if (!WidgetUtils2.safeEquals(this.surface, widgetColorOverridesVar.surface)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(this.onBackground, widgetColorOverridesVar.onBackground)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(this.onSurface, widgetColorOverridesVar.onSurface)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(this.primary, widgetColorOverridesVar.primary)) {
            return false;
        }
        return WidgetUtils2.safeEquals(this.secondary, widgetColorOverridesVar.secondary);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold (((surface*31 + onBackground)*31 + onSurface)*31 +
        // primary)*31 + secondary.
        return this.secondary.hashCode() + ((this.primary.hashCode() + ((this.onSurface.hashCode() + ((this.onBackground.hashCode() + (this.surface.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WidgetColorOverrides(surface=" + this.surface + ", onBackground=" + this.onBackground + ", onSurface=" + this.onSurface + ", primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }

    public WidgetColorOverrides(ColorSource colorSource, ColorSource colorSource2, ColorSource colorSource3, ColorSource colorSource4, ColorSource colorSource5) {
        // Every color is required: getClass throws NullPointerException on a null argument before
        // any field is set.
        colorSource.getClass();
        colorSource2.getClass();
        colorSource3.getClass();
        colorSource4.getClass();
        colorSource5.getClass();
        this.surface = colorSource;
        this.onBackground = colorSource2;
        this.onSurface = colorSource3;
        this.primary = colorSource4;
        this.secondary = colorSource5;
    }

    public WidgetColorOverrides(ColorSource colorSource, ColorSource colorSource2, ColorSource colorSource3, ColorSource colorSource4, int i) {
        // Here a set bit means use the default, the reverse of the mask constructor above, and
        // surface is always DefaultColorSource.INSTANCE. For example, i = 6 defaults onBackground
        // and onSurface and keeps colorSource3 and colorSource4 for primary and secondary.
        this(DefaultColorSource.INSTANCE, (i & 2) != 0 ? DefaultColorSource.INSTANCE : colorSource, (i & 4) != 0 ? DefaultColorSource.INSTANCE : colorSource2, (i & 8) != 0 ? DefaultColorSource.INSTANCE : colorSource3, (i & 16) != 0 ? DefaultColorSource.INSTANCE : colorSource4);
    }
}
