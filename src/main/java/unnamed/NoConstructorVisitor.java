/*
 * Descriptor visitor that rejects constructors: visiting one throws IllegalStateException naming
 * the descriptor, and every other visit is left to DescriptorVisitor.
 */
package unnamed;

public final class NoConstructorVisitor extends DescriptorVisitor {
    @Override
    public final Object visitConstructor(ConstructorDescriptor descriptor, Object data) {
        Unit unit = (Unit) data;
        throw new IllegalStateException("No constructors should appear here: " + descriptor);
    }

    public NoConstructorVisitor(int i, Object obj) {
        super(i, obj);
    }
}
