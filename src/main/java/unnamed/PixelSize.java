/*
 * Positive pixel size with value equality; its text form is the bare number, so a size of 48
 * prints as 48.
 */
package unnamed;

public final class PixelSize extends WidgetUtils2 {
    public final int pixels;

    public PixelSize(int pixels) {
        super();
        this.pixels = pixels;
        // Zero or negative sizes are rejected, so construction completes only for values of 1 or
        // more.
        if (pixels <= 0) {
            Log2.illegalArgument("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PixelSize) && this.pixels == ((PixelSize) other).pixels;
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(pixels);
    }
}
