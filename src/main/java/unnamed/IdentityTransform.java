/*
 * Modifier node whose modifyParentData ignores both arguments and returns the node itself as the
 * parent data.
 */
package unnamed;

public final class IdentityTransform extends ModifierNode
    implements ParentDataProvider {
    public NodeData data;

    @Override
    public final Object modifyParentData(DensityProvider density, Object parentData) {
        return this;
    }
}
