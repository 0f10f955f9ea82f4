/*
 * Has a single abstract method that maps a QualifiedName to a TransformResult, so a lambda can
 * implement it.
 */
package unnamed;

public interface Transformer2 {
    TransformResult transform(QualifiedName fqName);
}
