/*
 * Singleton serializer that reads and writes Double values under the descriptor name
 * "kotlin.Double".
 */
package unnamed;

public final class DoubleSerializer implements cm2 {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final a54 descriptor = new a54("kotlin.Double", x44.e);

    @Override
    public final Object d(yy0 decoder) {
        return Double.valueOf(decoder.D());
    }

    @Override
    public final jw4 a() {
        return descriptor;
    }

    @Override
    public final void b(w85 encoder, Object value) {
        // Any Number is written as its double value; a value that is not a Number throws
        // ClassCastException.
        encoder.f(((Number) value).doubleValue());
    }
}
