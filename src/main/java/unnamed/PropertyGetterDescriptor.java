/*
 * Describes the getter of a property in the descriptor model of Kotlin reflection. The constructor
 * derives the special name "<get-" + property name + ">", checks the non-null arguments before the
 * superclass constructor runs, and makes original point back to this when no original is given.
 * throwNullArgumentError turns a numeric code into the matching exception, and getValueParameters
 * and getOriginal use it to check their return values. The return type is set afterwards through
 * setReturnType, and getOriginalCallable and getOriginalDescriptor both go through getOriginal.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class PropertyGetterDescriptor extends PropertyDescriptorBase {
    public final PropertyGetterDescriptor original;
    public KotlinTypeBase returnType;

    /**
     * For a property named count, the getter is named "<get-count>".
     */
    public PropertyGetterDescriptor(
            WeatherTypeInfo correspondingProperty,
            Annotations annotations,
            Modality modality,
            DescriptorVisibility visibility,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            CallableMemberDescriptor.Kind kind,
            PropertyGetterDescriptor original,
            SourceElement source) {
        // Java requires super to come first, so the checks run inside the first argument
        // expression; checkArguments returns modality unchanged.
        super(
                checkArguments(annotations, modality, visibility, kind, source), visibility,
                correspondingProperty,
                annotations,
                Name2.special("<get-" + correspondingProperty.getName() + ">"),
                isDefault, isExternal, isInline,
                kind,
                source
        );

        // A null original makes this descriptor its own original, so getOriginal cannot see null
        // after construction.
        this.original = original != null ? original : this;
    }

    // Checks the @NotNull parameters in declaration order before the super constructor runs
    private static Modality checkArguments(Annotations annotations, Modality modality, DescriptorVisibility visibility,
            CallableMemberDescriptor.Kind kind, SourceElement source) {
        requireNotNull(annotations, 1);
        requireNotNull(modality, 2);
        requireNotNull(visibility, 3);
        requireNotNull(kind, 4);
        requireNotNull(source, 5);
        return modality;
    }

    private static <T> T requireNotNull(T value, int n) {
        if (value == null) {
            throwNullArgumentError(n);
        }
        return value;
    }

    /**
     * Codes 6 to 8 report a method that returned null and throw IllegalStateException; any other
     * code reports a null constructor argument and throws IllegalArgumentException.
     */
    public static void throwNullArgumentError(int n) {
        // Argument codes fill three slots (parameter, class, "<init>") and return codes fill two
        // (class, method), matching the placeholders of each format.
        String format = n != 6 && n != 7 && n != 8 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[n != 6 && n != 7 && n != 8 ? 3 : 2];
        // Code 3 gives "Argument for @NotNull parameter 'visibility' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl.<init>
        // must not be null"; codes not listed, such as 0, name correspondingProperty.
        switch (n) {
            default: {
                args[0] = "correspondingProperty";
                break;
            }
            case 1: {
                args[0] = "annotations";
                break;
            }
            case 2: {
                args[0] = "modality";
                break;
            }
            case 3: {
                args[0] = "visibility";
                break;
            }
            case 4: {
                args[0] = "kind";
                break;
            }
            case 5: {
                args[0] = "source";
                break;
            }
            case 6:
            case 7:
            case 8: {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            }
        }
        // For code 7 slot 1 holds getValueParameters, giving "@NotNull method
        // …PropertyGetterDescriptorImpl.getValueParameters must not return null".
        if (n != 6) {
            if (n != 7) {
                if (n != 8) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                } else {
                    args[1] = "getOriginal";
                }
            } else {
                args[1] = "getValueParameters";
            }
        } else {
            args[1] = "getOverriddenDescriptors";
        }
        if (n != 6 && n != 7 && n != 8) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);

        if (n != 6 && n != 7 && n != 8) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    @Override
    public final Object accept(DescriptorVisitor descriptorVisitor, Object object) {
        return descriptorVisitor.visitPropertyGetter(this, object);
    }

    /**
     * A getter takes no parameters, so the result is always the shared empty list.
     */
    @Override
    public final List getValueParameters() {
        List list = Collections.EMPTY_LIST;
        if (list == null) {
            throwNullArgumentError(7);
        }
        return list;
    }

    @Override
    public final PropertyGetterDescriptor getOriginal() {
        PropertyGetterDescriptor originalPropertyGetter = this.original;
        if (originalPropertyGetter == null) {
            throwNullArgumentError(8);
        }
        return originalPropertyGetter;
    }

    /**
     * A null type is replaced by an error type, so getReturnType returns null only before this
     * setter is first called.
     */
    public final void setReturnType(KotlinTypeBase returnType) {
        this.returnType = returnType == null ? ErrorUtils.createErrorType() : returnType;
    }

    @Override
    public final KotlinTypeBase getReturnType() {
        return this.returnType;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return collectOverridden(true);
    }

    @Override
    public final CallableMember getOriginalCallable() {
        return getOriginal();
    }

    @Override
    public final DescriptorNode getOriginalDescriptor() {
        return getOriginal();
    }
}
