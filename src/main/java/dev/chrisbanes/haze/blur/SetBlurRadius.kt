/*
 * Applies a blur radius to a surface's blur script and copies the blurred output to its bitmap,
 * all while holding the surface lock.
 */
package dev.chrisbanes.haze.blur

import kotlin.concurrent.withLock

import unnamed.BlurSurface

internal fun setBlurRadius(
    surfaceHolder: BlurSurface,
    radius: Float,
) {
    surfaceHolder.lock.withLock {
        // A radius outside 1 to 25 throws here; withLock still releases the lock.
        require(radius in 1f..25f) { "blurRadius needs to be >= 1 and <= 25" }

        // A released surface makes the call a no-op.
        if (!surfaceHolder.isReleased) {
            val scriptIntrinsicBlur = surfaceHolder.blurScript
            scriptIntrinsicBlur.setRadius(if (radius > 25f) 25f else radius)
            scriptIntrinsicBlur.forEach(surfaceHolder.outputAllocation)

            if (!surfaceHolder.isReleased) {
                surfaceHolder.outputAllocation.copyTo(surfaceHolder.outputBitmap)
            }
        }
    }
}
