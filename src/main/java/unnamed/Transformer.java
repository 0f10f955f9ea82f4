/*
 * Converts an object directly, or through a TransformContext with applyTo.
 */
package unnamed;

public interface Transformer {
    Object transform(Object obj);

    Object applyTo(TransformContext context, Object obj);
}
