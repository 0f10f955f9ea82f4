/*
 * Captures the arguments of one text call and replays them each time the two-argument invoke runs.
 * Its first argument is passed on as a bl0, and the call returns UnitValue.INSTANCE.
 */
package unnamed;

public final class TextRenderLambda implements dx1 {
    public final String  text;
    public final Modifier2 textStyle;
    public final long  lineSpacing;
    public final int  maxLines;
    public final int  minLines;
    public final int  overflow;
    public final long  timeMillis;
    public final ColorSpec  fontFamily;
    public final int  density;
    public final int flags;

    public TextRenderLambda(String text, Modifier2 style, long lineHeight, int maxLines, int minLines, int overflow, long reductionFlags, ColorSpec fontFamilyResId, int flags, int density) {
        super();
        this.text = text;
        this.textStyle = style;
        this.lineSpacing = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.timeMillis = reductionFlags;
        this.fontFamily = fontFamilyResId;
        this.density = flags;
        this.flags = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        bl0 needToRender = (bl0)obj;
        int intValue = ((Integer)obj2).intValue();

        // The fields go to UiHelpers.defaultTextStyle with the bl0 inserted after fontFamily. The
        // density field is ORed with 1 before CommonHelpers.spreadBits, so its lowest bit is set
        // on every call, whatever value was stored.
        UiHelpers.defaultTextStyle(this.text, this.textStyle, this.lineSpacing, this.maxLines, this.minLines,
                this.overflow, this.timeMillis, this.fontFamily, needToRender,
                CommonHelpers.spreadBits(this.density | 1), this.flags);

        return UnitValue.INSTANCE;
    }

}
