/*
 * Immutable text span style made of a foreground with color, brush and alpha, font settings,
 * letter spacing, baseline shift, geometric transform, locales, background, decoration, shadow,
 * platform style and draw style. Three constructors chain: the mask constructor substitutes
 * defaults and calls the color constructor, which wraps the color into a foreground and calls the
 * full constructor. Equality is split between two helper methods that equals combines, and
 * hashCode mixes every field. merge delegates the combining of two styles to SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
    /**
     * hashCode, toString and merge call this field's getters without a null check, so it must be
     * non-null.
     */
    public final TextForeground textForeground;
    /**
     * fontSize and letterSpacing are packed text-unit longs. They are compared with TextUnits.same
     * and hashed through ValueHelpers.mixHash, not with ==.
     */
    public final long fontSize;
    /**
     * Object-typed fields from here on may be null. Comparisons go through safeEquals, and hashing
     * maps null to 0.
     */
    public final TextWeight fontWeight;
    public final TextSlant fontStyle;
    public final TextSynthesis fontSynthesis;
    public final TypefaceFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineOffset baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final Locales localeList;
    /**
     * background is a packed color long, compared with UnsignedLongs.same.
     */
    public final long background;
    public final Decoration textDecoration;
    public final TextShadow shadow;
    public final PlatformSpanStyle platformStyle;
    public final DrawingStyle drawStyle;

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public SpanStyle(long color, long fontSize, TextWeight fontWeight, TextSlant fontStyle,
            TextSynthesis fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineOffset baselineShift, GeometricTransform textGeometricTransform, Locales localeList,
            long background, Decoration textDecoration, TextShadow shadow, int defaultsMask) {
        // For example, mask 0x3 replaces color with Colors.UNSPECIFIED and fontSize with
        // TextUnits.UNSPECIFIED and keeps the rest. Bits above 0x2000 have no effect. The trailing
        // null fills the platform style, which has no mask bit.
        this((defaultsMask & 1) != 0 ? Colors.UNSPECIFIED : color,
                (defaultsMask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (defaultsMask & 4) != 0 ? null : fontWeight,
                (defaultsMask & 8) != 0 ? null : fontStyle,
                (defaultsMask & 0x10) != 0 ? null : fontSynthesis,
                (defaultsMask & 0x20) != 0 ? null : fontFamily,
                (defaultsMask & 0x40) != 0 ? null : fontFeatureSettings,
                (defaultsMask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (defaultsMask & 0x100) != 0 ? null : baselineShift,
                (defaultsMask & 0x200) != 0 ? null : textGeometricTransform,
                (defaultsMask & 0x400) != 0 ? null : localeList,
                (defaultsMask & 0x800) != 0 ? Colors.UNSPECIFIED : background,
                (defaultsMask & 0x1000) != 0 ? null : textDecoration,
                (defaultsMask & 0x2000) != 0 ? null : shadow, null);
    }

    /**
     * The same instance returns true at once. This covers twelve fields; foreground, decoration,
     * shadow and draw style are left to hasSameDecorations.
     */
    public final boolean isStyleEqual(SpanStyle other) {
        if (this != other) {
            // The chain stops at the first mismatch, so the cheaper font checks run before
            // background and platform style.
            if (TextUnits.same(fontSize, other.fontSize) && WidgetUtils2.safeEquals(fontWeight, other.fontWeight)
                    && WidgetUtils2.safeEquals(fontStyle, other.fontStyle)
                    && WidgetUtils2.safeEquals(fontSynthesis, other.fontSynthesis)
                    && WidgetUtils2.safeEquals(fontFamily, other.fontFamily)
                    && WidgetUtils2.safeEquals(fontFeatureSettings, other.fontFeatureSettings)
                    && TextUnits.same(letterSpacing, other.letterSpacing)
                    && WidgetUtils2.safeEquals(baselineShift, other.baselineShift)
                    && WidgetUtils2.safeEquals(textGeometricTransform, other.textGeometricTransform)
                    && WidgetUtils2.safeEquals(this.localeList, other.localeList)) {
                long otherBackground = other.background;
                int space = Colors.DEFAULT_SPACE;
                if (UnsignedLongs.same(this.background, otherBackground)
                        && WidgetUtils2.safeEquals(platformStyle, other.platformStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the four fields that isStyleEqual leaves out, and returns false at the first
     * difference.
     */
    public final boolean hasSameDecorations(SpanStyle other) {
        if (!WidgetUtils2.safeEquals(textForeground, other.textForeground)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(textDecoration, other.textDecoration)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(shadow, other.shadow)) {
            return false;
        }
        if (!WidgetUtils2.safeEquals(drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null other returns this itself, not a copy. Otherwise other's foreground is split into
     * color, brush and alpha, and those parts, with every other field of other and this style, go
     * to SpanStyleMerger.merge, which builds the result. other.textForeground must be non-null.
     */
    public final SpanStyle merge(SpanStyle other) {
        if (other == null) {
            return this;
        }
        TextForeground foreground = other.textForeground;
        return SpanStyleMerger.merge(this, foreground.getColor(), foreground.getBrush(), foreground.getAlpha(),
                other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily,
                other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform,
                other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle,
                other.drawStyle);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpanStyle)) {
            return false;
        }
        SpanStyle other = (SpanStyle) o;
        // Together the two helpers cover all sixteen fields.
        return isStyleEqual(other) && hasSameDecorations(other);
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier fold: each step adds one field's hash to the running value
        // and multiplies by 31, and a null field adds 0. The packed longs go through
        // ValueHelpers.mixHash with 31.
        TextForeground foreground = this.textForeground;
        long color = foreground.getColor();
        int space = Colors.DEFAULT_SPACE;
        int result = Long.hashCode(color) * 31;
        FillBrush brush = foreground.getBrush();
        int zero = 0;
        int withBrush = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        int withAlpha = (Float.hashCode(foreground.getAlpha()) + withBrush) * 31;
        TextUnitType[] unitTypes = TextUnits.TYPES;
        int withFontSize = ValueHelpers.mixHash(withAlpha, 31, this.fontSize);
        TextWeight fontWeight = this.fontWeight;
        // Weight adds its integer weight directly, and style and synthesis add the hash of their
        // int value rather than an object hashCode.
        int withWeight = (withFontSize + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        TextSlant fontStyle = this.fontStyle;
        int withStyle = (withWeight + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        TextSynthesis fontSynthesis = this.fontSynthesis;
        int withSynthesis = (withStyle + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        TypefaceFamily fontFamily = this.fontFamily;
        int withFamily = (withSynthesis + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        int withSpacing = ValueHelpers.mixHash(
                (withFamily + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31,
                letterSpacing);
        BaselineOffset baselineShift = this.baselineShift;
        // Baseline shift hashes only its multiplier, locales hash their items, and decoration adds
        // its mask.
        int withShift = (withSpacing + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        GeometricTransform transform = this.textGeometricTransform;
        int withTransform = (withShift + (transform != null ? transform.hashCode() : 0)) * 31;
        Locales localeList = this.localeList;
        int withBackground = ValueHelpers.mixHash(
                (withTransform + (localeList != null ? localeList.items.hashCode() : 0)) * 31, 31, background);
        Decoration textDecoration = this.textDecoration;
        int withDecoration = (withBackground + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        TextShadow shadow = this.shadow;
        int withShadow = (withDecoration + (shadow != null ? shadow.hashCode() : 0)) * 31;
        PlatformSpanStyle platformStyle = this.platformStyle;
        int withPlatform = (withShadow + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        DrawingStyle drawStyle = this.drawStyle;
        // The last field is added without a final multiply by 31.
        return withPlatform + (drawStyle != null ? drawStyle.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the foreground shown as its color, brush
        // and alpha. Colors and text units are formatted through Colors.toText and
        // TextUnits.toText rather than printed as raw longs.
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        TextForeground foreground = this.textForeground;
        builder.append((Object) Colors.toText(foreground.getColor()));
        builder.append(", brush=");
        builder.append(foreground.getBrush());
        builder.append(", alpha=");
        builder.append(foreground.getAlpha());
        builder.append(", fontSize=");
        builder.append((Object) TextUnits.toText(fontSize));
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        builder.append(fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) TextUnits.toText(letterSpacing));
        builder.append(", baselineShift=");
        builder.append(baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(textGeometricTransform);
        builder.append(", localeList=");
        builder.append(localeList);
        builder.append(", background=");
        // The decoration label goes to appendColor together with the background, so the chain
        // below starts directly with the decoration value.
        ValueHelpers.appendColor(background, ", textDecoration=", builder);
        return builder.append(textDecoration).append(", shadow=").append(shadow).append(", platformStyle=")
                .append(platformStyle).append(", drawStyle=").append(drawStyle).append(')').toString();
    }

    /**
     * Stores each argument as given, with no checks or defaults. The other constructors end here.
     */
    public SpanStyle(TextForeground textForeground, long fontSize, TextWeight fontWeight, TextSlant fontStyle,
            TextSynthesis fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineOffset baselineShift, GeometricTransform textGeometricTransform, Locales localeList,
            long background, Decoration textDecoration, TextShadow shadow, PlatformSpanStyle platformStyle,
            DrawingStyle drawStyle) {
        this.textForeground = textForeground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    // A color of 16 stands for an unspecified color, which leaves the foreground unset.
    public SpanStyle(long color, long fontSize, TextWeight fontWeight, TextSlant fontStyle,
            TextSynthesis fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineOffset baselineShift, GeometricTransform textGeometricTransform, Locales localeList,
            long background, Decoration textDecoration, TextShadow shadow, PlatformSpanStyle platformStyle) {
        // Any other color, including 0, is wrapped in a ColorForeground. On this path the draw
        // style is always null.
        this(color != 16L ? new ColorForeground(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight,
                fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
