/*
 * Builds the ContentTransform that an AnimatedContent uses when its content changes. The scope
 * argument is never read, so every change animates the same way.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * The home screen's switch between its screens (HomeVisibilityContent's AnimatedContent): the new
 * screen fades and slides in from the right over 350 ms, the old one fades and slides out to the left.
 */
class SlideTransition : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * Entering uses LinearOutSlowInEasing to settle gently, and exiting uses FastOutLinearInEasing
     * to speed away. The slide offsets are the full width, positive for entering and negative for
     * leaving.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        (fadeIn(tween(350, easing = LinearOutSlowInEasing)) + slideInHorizontally(tween(350, easing = LinearOutSlowInEasing)) { it })
            .togetherWith(
                fadeOut(tween(350, easing = FastOutLinearInEasing)) + slideOutHorizontally(tween(350, easing = FastOutLinearInEasing)) { -it },
            )
}
