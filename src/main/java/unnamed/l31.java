/*
 * Concrete constructor descriptor that adds nothing to ConstructorDescriptorBase and passes all
 * six constructor arguments straight to it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

public final class l31 extends ConstructorDescriptorBase {

    public l31(OwnerClassDescriptor owner, OriginalConstructor original, AnnotationSet annotations, boolean isPrimary, CallableMemberDescriptor$Kind kind, SourceRef source) {
        super(owner, original, annotations, isPrimary, kind, source);
    }
}
