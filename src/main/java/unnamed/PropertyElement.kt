/*
 * Node element keyed by a ContentBase2 value: equality and hash follow that key, and both create
 * and update copy the key into the node.
 */
package unnamed

internal class PropertyElement(
    @JvmField val key: ContentBase2,
) : NodeElement<ContentNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? PropertyElement ?: return false
        return key == otherElement.key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun create(): ContentNode {
        val node = ContentNode()
        node.key = key
        return node
    }

    override fun update(node: ContentNode) {
        node.key = key
    }
}
