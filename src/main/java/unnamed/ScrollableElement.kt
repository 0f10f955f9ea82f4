/*
 * Describes a scrollable modifier as a value. equals and hashCode cover all eight constructor
 * properties, so two equal elements are interchangeable. create builds a new gesture node from
 * them, and update writes them into an existing node. The shared DEFAULTS lambda is passed both to
 * the node's constructor and to its m1 call.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class ScrollableElement
    (
    val state: ScrollState,
    val orientation: Orientation,
    val enabled: Boolean,
    val flingBehavior: FlingBehavior?,
    val reverseDirection: Boolean,
    val canDragStart: DragCallback,
    val canDragEnd: DragCallback,
    val keepFocus: Boolean
) : ModifierNodeElement() {

    companion object {
        val DEFAULTS = MultiLambda(4)
    }

    // The exact class check excludes subclasses, and the properties are compared one by one,
    // returning false at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other == null) {
                return false
            }
            if (ScrollableElement::class.java != other.javaClass) {
                return false
            }
            other as ScrollableElement
            if (this.state != other.state) {
                return false
            }
            if (this.orientation != other.orientation) {
                return false
            }
            if (this.enabled != other.enabled) {
                return false
            }
            if (this.flingBehavior != other.flingBehavior) {
                return false
            }
            if (this.reverseDirection != other.reverseDirection) {
                return false
            }
            if (this.canDragStart != other.canDragStart) {
                return false
            }
            if (this.canDragEnd != other.canDragEnd) {
                return false
            }
            return if (this.keepFocus != other.keepFocus) false else true
        } else {
            return true
        }
    }

    // Each property is folded in with multiplier 31. A null flingBehavior contributes 0, which
    // matches equals treating two nulls as equal.
    override fun hashCode(): Int {
        var _hash: Int = 31 * this.state.hashCode()
        _hash = HashHelper.combine((this.orientation.hashCode() + _hash) * 31, this.enabled, 31)
        val flingBehavior = this.flingBehavior
        val flingHash = if (flingBehavior != null) flingBehavior.hashCode() else 0
        _hash = HashHelper.combine((_hash + flingHash) * 31, this.reverseDirection, 31)
        _hash = (this.canDragStart.hashCode() + _hash) * 31
        _hash = (this.canDragEnd.hashCode() + _hash) * 31
        return this.keepFocus.hashCode() + _hash
    }

    // enabled and flingBehavior reach the node only through its constructor; the remaining six
    // properties are assigned to a0 through f0 afterwards.
    override fun create(): ModifierNode {
        val g1 = androidx.compose.foundation.gestures.g(
            ScrollableElement.DEFAULTS,
            this.enabled,
            this.flingBehavior,
            this.orientation
        )

        g1.a0 = this.state
        g1.b0 = this.orientation
        g1.c0 = this.reverseDirection
        g1.d0 = this.canDragStart
        g1.e0 = this.canDragEnd
        g1.f0 = this.keepFocus
        return g1
    }

    override fun update(node: ModifierNode) {
        val g1 = node as androidx.compose.foundation.gestures.g
        // Only changes to state, orientation or keepFocus set dataChanged. The drag callbacks and
        // reverseDirection are copied every time without raising the flag, and enabled and
        // flingBehavior go only through m1 together with the flag.
        var dataChanged: Boolean = false
        if (g1.a0 != this.state) {
            g1.a0 = this.state
            dataChanged = true
        }

        if (g1.b0 != this.orientation) {
            g1.b0 = this.orientation
            dataChanged = true
        }

        if (g1.f0 != this.keepFocus) {
            g1.f0 = this.keepFocus
            dataChanged = true
        }

        g1.d0 = this.canDragStart
        g1.e0 = this.canDragEnd
        g1.c0 = this.reverseDirection
        g1.m1(
            ScrollableElement.DEFAULTS,
            this.enabled,
            this.flingBehavior,
            this.orientation,
            dataChanged
        )
    }
}
