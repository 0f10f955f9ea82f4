/*
 * Holds a Paint and three colours derived from one input colour, plus shared colour and stop
 * arrays sized for three- and four-stop gradients.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorHolder {
    public Object paint;
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public Object shaderHolder;
    public Object bitmapHolder;
    public Object pathHolder;
    public Object gradientHolder;

    /**
     * Derives three variants via ColorMath.channel with 68, 20 and 0 and applies the first to
     * paint, which must be a Paint.
     */
    public void setColor2(int color) {
        primaryColor = ColorMath.channel(color, 68);
        secondaryColor = ColorMath.channel(color, 20);
        tertiaryColor = ColorMath.channel(color, 0);
        ((Paint) paint).setColor(primaryColor);
    }

    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};

    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
}
