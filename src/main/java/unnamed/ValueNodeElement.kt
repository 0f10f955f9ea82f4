/*
 * Wraps one ValueHolder as a modifier element. Two elements are equal when their values are equal.
 * Both create and update copy the value into a ValueNode and mark it dirty, so the node is flagged
 * even when the value is unchanged.
 */
package unnamed

class ValueNodeElement(val value: ValueHolder) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        if (other is ValueNodeElement) {
            val otherValue = other.value
            if (this.value == otherValue) {
                return true
            }
        }
        return false
    }

    /**
     * The fixed false and true terms add constants only, so the hash varies with value alone,
     * which matches equals.
     */
    override fun hashCode(): Int {
        val _hash: Int = HashHelper.combine(this.value.hashCode() * 31, false, 31)
        return true.hashCode() + _hash
    }

    override fun create(): ModifierNode {
        val _node = ValueNode()
        _node.value = this.value
        _node.isDirty = true
        return _node
    }

    override fun update(node: ModifierNode) {
        val __node = node as ValueNode
        __node.value = this.value
        __node.isDirty = true
    }
}
