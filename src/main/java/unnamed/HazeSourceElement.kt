/*
 * Creates a b node bound to state; on update it rebinds the node to the current state holder, then
 * resets the area's z-index to 0 and its key to null.
 */
package unnamed

import dev.chrisbanes.haze.b

class HazeSourceElement(
    @JvmField val state: HazeStateHolder
) : NodeElement() {

    override fun create(): UiNode = b(state)

    override fun update(node: UiNode) {
        val hazeNode = node as b
        val area = hazeNode.F
        val neu = state
        val old = hazeNode.G
        // The area is registered with the new holder only if the old holder contained it, so an
        // area that was never added stays out of both.
        if (neu !== old) {
            val contained = old.areas.contains(area)
            if (contained) hazeNode.G.areas.remove(area)

            hazeNode.G = neu

            if (contained) neu.areas.add(area)
        }
        area.zIndexState.setFloatValue(0.0f)
        (area.keyState as SnapshotValue<Any?>).value = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val equal = other is HazeSourceElement &&
            state == other.state &&
            0.0f.compareTo(0.0f) == 0
        return equal
    }

    override fun hashCode(): Int {
        return HashUtil.mixFloat(state.hashCode() * 31, 0.0f, 31)
    }

    override fun toString(): String = "HazeSourceElement(state=$state, zIndex=0.0, key=null)"
}
