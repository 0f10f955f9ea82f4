/*
 * Lazy value chosen by index. Index 0 builds a simple type for owner from its constructor, default
 * argument projections and member scope, or an error type when owner is an error type. Index 1
 * wraps owner's member scope, and any other index wraps owner itself.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class SubstitutionFactory implements Function0 {
    public final int index;
    public final TypeRef owner;

    public SubstitutionFactory(TypeRef owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The member scope is fetched before the error check, so it is requested even for
                // error types.
                TypeScope scope = this.owner.getMemberScope();
                RefinedTypeFactory refinedTypeFactory = new RefinedTypeFactory(0, this);
                SpecialType specialType = TypeHelper.DEFAULT_SPECIAL_TYPE;
                SimpleKotlinType simpleType;
                if (ErrorTypeFactory.isErrorType(this.owner)) {
                    simpleType = ErrorTypeFactory.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, this.owner.toString());
                } else {
                    TypeConstructorRef typeConstructor = this.owner.getTypeConstructor();
                    // A null constructor or scope is reported with code 12 or 13, and then throw
                    // null raises a NullPointerException.
                    if (typeConstructor == null) {
                        TypeHelper.reportNull(12);
                        throw null;
                    }
                    if (scope == null) {
                        TypeHelper.reportNull(13);
                        throw null;
                    }
                    List arguments = TypeHelper.defaultProjections(typeConstructor.getParameters());
                    simpleType = kotlin.reflect.jvm.internal.impl.types.d.e(TypeAttributesHolder.EMPTY, typeConstructor, arguments, false, scope, refinedTypeFactory);
                }
                return simpleType;
            }
            case 1:
                return new ScopeHolder(this.owner.getMemberScope());
            default:
                return new TypeRefHolder(this.owner);
        }
    }
}
