/*
 * Node element carrying a ValueCallback; elements match only when they hold the same callback
 * instance, and create and update both copy it in.
 */
package unnamed

internal class ValueElement(
    @JvmField val state: ValueCallback,
) : NodeElement<ValueNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        return state === other.state
    }

    override fun hashCode(): Int = state.hashCode()

    override fun create(): ValueNode {
        val node = ValueNode()
        node.state = state
        return node
    }

    override fun update(node: ValueNode) {
        node.state = state
    }
}
