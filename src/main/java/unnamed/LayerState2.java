/*
 * Mutable holder of a layer's scale, translation, integer size, clip flag and shape.
 */
package unnamed;

public final class LayerState2 {
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public int width;
    public int height;
    public boolean clip;
    public LayerShape shape;
}
