/*
 * Adapts a property reference to a float supplier. Each invoke reads the property afresh and
 * converts it, while equality and hashing rest on the reference itself.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

/** Wraps a property reference as a [FloatSupplier]. The value must be a Number. */
class PropertyFloatSupplier(@JvmField val property: PropertyReference0Impl) :
    FloatSupplier, DelegateProvider {
    override fun getFunction(): AccessibilityActionType {
        return property
    }

    override fun equals(other: Any?): Boolean {
        // Any object implementing both interfaces can be equal if its getFunction result equals
        // property.
        return if (other is FloatSupplier && other is DelegateProvider) {
            val aDelegate: AccessibilityActionType = other.getFunction()
            property == aDelegate
        } else false
    }

    override fun hashCode(): Int {
        return property.hashCode()
    }

    override fun invoke(): Float {
        return (property.get() as Number).toFloat()
    }
}
