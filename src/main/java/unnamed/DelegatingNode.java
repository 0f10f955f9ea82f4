package unnamed;

import java.util.List;

/**
 * Type that forwards its queries to a delegate type.
 */
public abstract class DelegatingNode extends KotlinSimpleType {

    /**
     * withSpec and refine both go through forwardToDelegate, so overriding that method changes
     * both.
     */
    @Override
    public UnwrappedTypeBase withSpec(TypeChecker newSpec) {
        return this.forwardToDelegate(newSpec);
    }

    // The spec is not applied; the delegate is wrapped as it is.
    public KotlinSimpleType forwardToDelegate(TypeChecker newSpec) {
        KotlinSimpleType delegate = this.getDelegate();
        return this.wrapDelegate(delegate);
    }

    /**
     * Member scope, arguments and constructor are final forwards. Attributes and nullability can
     * still be overridden by subclasses.
     */
    @Override
    public final TypeMemberScope getMemberScope() {
        return this.getDelegate().getMemberScope();
    }

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructorInfo getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    @Override
    public KotlinTypeBase refine(TypeChecker newSpec) {
        return this.forwardToDelegate(newSpec);
    }

    /**
     * Read again on every forwarded query. It must not return null.
     */
    public abstract KotlinSimpleType getDelegate();

    /**
     * Creates a new delegating type with the delegate replaced by newDelegate.
     */
    public abstract DelegatingNode wrapDelegate(KotlinSimpleType newDelegate);
}
