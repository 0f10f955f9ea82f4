/*
 * Simple type that stores attributes, type arguments, a nullability flag, a delegate and a
 * refinement callback. Changing nullability or annotations returns this when nothing changes and a
 * wrapper otherwise. Refinement asks the callback for a replacement under a type checker and falls
 * back to this when the callback returns null.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends KotlinSimpleType {
    public final TypeAttributes attributes;
    public final List arguments;
    public final boolean nullable;
    public final KotlinTypeDelegate delegate;
    public final ValueCallback refiner;

    public SimpleTypeImpl(TypeAttributes typeAttributes, List list, boolean z, KotlinTypeDelegate kotlinTypeDelegate, ValueCallback valueCallback) {
        // The getClass calls throw NullPointerException at once for null attributes, arguments or
        // delegate. The refiner is not checked here.
        typeAttributes.getClass();
        list.getClass();
        kotlinTypeDelegate.getClass();

        this.attributes = typeAttributes;
        this.arguments = list;
        this.nullable = z;
        this.delegate = kotlinTypeDelegate;
        this.refiner = valueCallback;
        // An ErrorType delegate is allowed only if it also implements ErrorTypeMarker. Otherwise
        // construction throws, with the delegate and the attributes in the message.
        if ((kotlinTypeDelegate instanceof ErrorType) && !(kotlinTypeDelegate instanceof ErrorTypeMarker)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + kotlinTypeDelegate + '\n' + typeAttributes);
        }
    }

    @Override
    public final MutableSpanStyle refineSimple(TypeChecker typeChecker) {
        KotlinSimpleType typeRef2 = (KotlinSimpleType) refiner.invoke(typeChecker);
        return typeRef2 == null ? this : typeRef2;
    }

    @Override
    public final KotlinSimpleType withNullability(boolean z) {
        // A matching flag returns this. Otherwise true wraps with 1 and false wraps with 0.
        if (z == this.nullable) {
            return this;
        }
        return z ? new NullableTypeWrapper(this, 1) : new NullableTypeWrapper(this, 0);
    }

    @Override
    public final KotlinSimpleType replaceAnnotations(Annotations annotations) {
        annotations.getClass();
        // Empty annotations keep this instance, and non-empty ones are held by an AnnotatedType
        // wrapper.
        return annotations.isEmpty() ? this : new AnnotatedType(this, annotations);
    }

    @Override
    public final KotlinTypeDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final Annotations getAnnotations() {
        // This type stores no annotations of its own, so it always reports the empty set.
        Annotations.Companion.getClass();
        return Annotations.EMPTY;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinTypeBase refineType(TypeChecker typeChecker) {
        // Uses the same callback lookup and null fallback as refineSimple.
        KotlinSimpleType typeRef2 = (KotlinSimpleType) refiner.invoke(typeChecker);
        return typeRef2 == null ? this : typeRef2;
    }
}
