/*
 * Builds an AnimationState for one frame time, using that time both as its start time and its last
 * frame time. It then hands the state, with the threshold, source, end state and onEnd callback,
 * to an animation-core function. Finally it stores the state in the shared ObjectRef, so the
 * caller reads it only after invoke returns.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimateValueLambda(
    val result: Ref.ObjectRef<Any>,
    val initialValue: Any?,
    val source: AnimationSource,
    val typeConverter: TypeConverter,
    val endState: EndState,
    val velocityThreshold: Float,
    val onEnd: ValueCallback
) : ValueCallback {

    override fun invoke(dtToFrame: Any?): Any? {
        val frameTime = dtToFrame as Long
        val source = this.source
        val converter = source.converter()
        val targetValue = source.targetValue()
        val endState = this.endState
        val callback = EndStateCallback(1, endState)
        val animationState = AnimationState(
            initialValue,
            converter,
            typeConverter,
            frameTime,
            targetValue,
            frameTime,
            callback
        )
        androidx.compose.animation.core.f.j(animationState, frameTime, velocityThreshold, source, endState, onEnd)
        this.result.element = animationState
        return Unit
    }
}
