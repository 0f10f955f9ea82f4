/*
 * Callback that takes a Name2, looks it up in one of the owner's scopes and hands the name and the
 * lookup result to the owner's resolveWith. Kind 0 uses the member scope and every other kind uses
 * the constructor scope, both with the non-tracked lookup location.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class DescriptorResolver2 implements ValueCallback {
    public final int kind;
    public final ResolverBase owner;

    public DescriptorResolver2(ResolverBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        ResolverBase resolver = this.owner;
        switch (n) {
            case 0: {
                Name2 name = (Name2) object;
                // A null name is reported to ResolverBase with code 8 here and 4 in the other
                // branch; if that call returns, throw null raises a NullPointerException.
                if (name == null) {
                    ResolverBase.reportNullArgument(8);
                    throw null;
                }
                return resolver.resolveWith(name, resolver.getScopes().getMemberScope(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
            default: {
                Name2 name = (Name2) object;
                if (name == null) {
                    ResolverBase.reportNullArgument(4);
                    throw null;
                }
                return resolver.resolveWith(name, resolver.getScopes().getConstructorScope(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
            }
        }
    }
}
