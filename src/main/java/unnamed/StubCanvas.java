/*
 * Canvas2 implementation in which every drawing, clipping, transform and state method throws
 * UnsupportedOperationException and nothing is ever drawn. It serves as a placeholder canvas
 * object: code can hold it or pass it along, but any call on it fails at once.
 */
package unnamed;

public final class StubCanvas implements Canvas2 {
    /**
     * Shared single instance. The class has no state, so one object serves every caller.
     */
    public static final StubCanvas INSTANCE = new StubCanvas();

    @Override
    public final void clipPath(CanvasPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even finish throws, so a caller cannot end a drawing pass on this canvas cleanly.
     */
    @Override
    public final void finish() {
        throw new UnsupportedOperationException();
    }

    /**
     * The center arrives as one long, like the offsets and sizes of drawImage and the endpoints of
     * drawLine.
     */
    @Override
    public final void drawCircle(float radius, long center, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(CanvasImage image, long srcOffset, long srcSize, long dstOffset, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(CanvasPath path, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so state cannot be saved and restored around other calls on
     * this canvas.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageAt(CanvasImage image, long offset, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * reset throws as well, so this canvas cannot be reused.
     */
    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawText(CanvasText text, CanvasPaint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rotate(float degrees) {
        throw new UnsupportedOperationException();
    }
}
