/*
 * Abstract type-parameter info: subclasses supply the size, the lower and upper bounds and a
 * variance setter, and both constructors do nothing.
 */
package unnamed;

public abstract class TypeParameterBase implements TypeParameterInfo {
    public TypeParameterBase() {
    }

    public abstract int getSize();

    public abstract TypeBound getLowerBound();

    public abstract TypeBound getUpperBound();

    public abstract void setVariance(VarianceKind variance);

    public TypeParameterBase(int i) {
    }
}
