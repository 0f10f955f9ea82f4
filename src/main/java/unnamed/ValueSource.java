/*
 * Declares a value that converts through a continuation, exposes its spec, and can be read as a
 * Boolean or a Double.
 */
package unnamed;

public interface ValueSource {
    Object convert(SuspendContinuation continuation);

    ValueSpec getSpec();

    Boolean asBoolean();

    Double asDouble();
}
