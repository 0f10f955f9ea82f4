/*
 * Calls a named public method by reflection when a bound function reference with no argument or
 * one argument is invoked.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * What a bound reference such as `activity::sendFeedback` compiles to: calling it calls the public
 * method [name] of [owner] on [receiver] with the given arguments (none or one).
 */
class BoundMethodReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?>, Function1<Any?, Any?> {

    /**
     * Takes the first public method, inherited ones included, with this name and arity. Overloads
     * with the same arity are not told apart, and construction throws when none matches.
     */
    private val method = owner.methods.first { it.name == name && it.parameterCount == arity }

    /**
     * boundReceiver is the receiver given to FunctionReferenceImpl.
     */
    override fun invoke(): Any? = method.invoke(boundReceiver)

    override fun invoke(p1: Any?): Any? = method.invoke(boundReceiver, p1)
}
