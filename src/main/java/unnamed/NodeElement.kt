/*
 * An element holding a ValueCallback. k makes a NodeLayoutHandler with the callback as its
 * drawBlock, and l writes it into an existing node's drawBlock.
 */
package unnamed

internal class NodeElement(
    @JvmField val value: ValueCallback,
) : ib3() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        // This is an identity comparison, so two distinct callbacks that are equal in content make
        // different elements.
        return value === other.value
    }

    override fun hashCode() = value.hashCode()

    override fun k(): ElementNode {
        val node = NodeLayoutHandler()
        node.drawBlock = value
        return node
    }

    override fun l(node: ElementNode) {
        (node as NodeLayoutHandler).drawBlock = value
    }
}
