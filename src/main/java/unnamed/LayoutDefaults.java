/*
 * Holds fixed layout and text constants in one abstract class, with paddings and radius as plain
 * floats and text sizes as packed long values made through TextUnits.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final StyleValue style = StyleValues.BASE;
    public static final int itemCount = 5;
    public static final float cornerRadius = 8.0F;
    public static final float largePadding = 24.0F;
    public static final float mediumPadding = 8.0F;
    public static final float minPadding = 1.0F;
    public static final float smallPadding = 12.0F;
    public static final long titleSize = TextUnits.ofValue(14);
    public static final TextWeight textWeight = TextWeight.STANDARD;
    public static final long bodySize = TextUnits.ofValue(20);
    /**
     * Unlike the two sizes above, this one is built with create from 0.1 and an explicit long
     * argument instead of ofValue.
     */
    public static final long spacing = TextUnits.create(0.1F, 4294967296L);
}
