/*
 * A two-argument composable lambda that forwards its stored content, modifier, colors, elevation,
 * border width and shape to m64.c with the given composer.
 */
package unnamed;

public final class ContentWrapperLambda implements dx1 {

    public final pw1 content;
    public final long containerColor;
    public final long contentColor;
    public final int elevation;
    public final fb3 modifier;
    public final float borderWidth;
    public final sw1 shape;

    public ContentWrapperLambda(pw1 content, fb3 modifier, long containerColor, long contentColor, int elevation, float borderWidth, sw1 shape, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object context, Object saveableStateHolder) {
        bl0 composer = (bl0) context;
        ((Integer) saveableStateHolder).intValue();
        // The Integer argument is unboxed but not used; nr3.G(55) is passed as the final int
        // instead.
        m64.c(this.content, this.modifier, this.containerColor, this.contentColor, this.elevation, this.borderWidth, this.shape, composer, nr3.G(55));
        return mt5.a;
    }
}
