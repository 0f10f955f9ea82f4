/*
 * Abstract type that forwards to a KotlinSimpleType delegate. A nullability change is made on the
 * delegate and then given this type's annotations, while an annotation change wraps this type in
 * an AnnotatedType.
 */
package unnamed;

/**
 * A type that wraps another type.
 */
public abstract class DelegatingChronology extends TypeBase {

    public final KotlinSimpleType delegate;

    public DelegatingChronology(KotlinSimpleType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final KotlinSimpleType getDelegate() {
        return delegate;
    }

    @Override
    public final KotlinSimpleType makeNullableAsSpecified(boolean newNullabilityFlag) {
        // Returns this unchanged when the requested nullability already matches.
        return newNullabilityFlag == isMarkedNullable() ? this : delegate.makeNullableAsSpecified(newNullabilityFlag).replaceAnnotations(getAnnotations());
    }

    @Override
    public final KotlinSimpleType replaceAnnotations(Annotations newAnnotations) {
        // Annotations are compared by reference, so an equal but distinct Annotations object still
        // produces a new AnnotatedType.
        return newAnnotations != getAnnotations() ? new AnnotatedType(this, newAnnotations) : this;
    }
}
