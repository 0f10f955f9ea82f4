package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.onboarding.WelcomeContent
import unnamed.SlideTransition
import unnamed.Variant2

/**
 * HomeActivityContent's themed content (its first-commit form is kind 7 of unnamed.SwitchableComposable,
 * which stays out of the build): a full-size surface that shows the welcome screen at onboarding step
 * SECONDARY (TERTIARY is the moment before the step is known) and, at step PRIMARY, the
 * storage-permission / home switch (HomeVisibilityContent) once storage can be read or was skipped.
 * [isPremium] is the premium SKU's ownership; [showPromo] and [purchaseState] are the promo flag and
 * the purchase status that HomeActivityContent hands over.
 */
class HomeSurface(
    private val activity: HomeActivity,
    private val isPremium: State<Boolean>,
    private val showPromo: MutableState<Boolean>,
    private val purchaseState: State<String>,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)

    @Composable
    private fun Content() {
        val viewModel = activity.homeViewModel
        val step by viewModel.clickDetector.collectAsStateWithLifecycle()
        val storageReady by viewModel.shouldShowTips.collectAsStateWithLifecycle()
        val notificationsAllowed = viewModel.flagState.collectAsStateWithLifecycle()
        val palette = viewModel.currentState.collectAsStateWithLifecycle()
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
            AnimatedContent(step, transitionSpec = SlideTransition(), label = "") { current ->
                if (current == Variant2.SECONDARY) WelcomeContent(HomeActivityLambda(activity, 3))
                if (current == Variant2.PRIMARY) {
                    // false only while storage can't be read and the user has not skipped it
                    val visible = storageReady ||
                        viewModel.settingsRepository.sharedPreferences.getBoolean("SKIP_STORAGE_PERMISSION", false)
                    AnimatedContent(visible, transitionSpec = SlideTransition(), label = "") { shown ->
                        @Suppress("UNCHECKED_CAST")
                        HomeVisibilityContent(activity, notificationsAllowed, isPremium as MutableState<Any?>, palette)
                            .invoke(this, shown, currentComposer, 0)
                    }
                }
            }
        }
    }
}
