/*
 * Draw modifier node that runs drawBlock on the scope and then calls the scope's a(). drawBlock
 * must be set before the first draw.
 */
package unnamed;

public final class NodeLayoutHandler extends ModifierNode implements NodeModifier {
    public ValueCallback drawBlock;

    @Override
    public final void draw(androidx.compose.ui.node.g scope) {
        this.drawBlock.invoke(scope);
        scope.a();
    }
}
