/*
 * Holds the home screen's state as private mutable flows exposed read-only, several under the
 * alias names below. Init restores the onboarding step from shared preferences, sets the palette
 * to the fallback scheme and lists the new widget subtypes; completeOnboarding saves the final
 * step, and setForceRefresh sets its flag and resets the palette again.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ColorPreferences
import unnamed.Variant2

@HiltViewModel
class MainScreenViewModel @Inject constructor(
  @ApplicationContext internal val context: Context,
  internal val preferences: ColorPreferences,
) : ViewModel() {
  private val forceRefreshFlag = MutableStateFlow(false)

  val forceRefreshState = forceRefreshFlag.asStateFlow()

  internal val premiumFlag = MutableStateFlow(false)

  val premiumState = premiumFlag.asStateFlow()

  private val onboardingStepFlag = MutableStateFlow(Variant2.TERTIARY)

  val onboardingStepState = onboardingStepFlag.asStateFlow()

  private val galleryVisibleFlag = MutableStateFlow(false)

  val galleryVisibleState = galleryVisibleFlag.asStateFlow()

  private val paletteState = MutableStateFlow(ColorScheme.fallback(context))

  val isGalleryShown = MutableStateFlow(true)

  private val newWidgetsState = MutableStateFlow(emptyList<WidgetSubType>())

  private var paletteJob: Job? = null

  // The names the home screen's composition reads these by: the onboarding step, whether storage
  // can be read (or was skipped), whether notifications are allowed, the palette, the new widgets.
  val clickDetector get() = onboardingStepState
  val shouldShowTips get() = forceRefreshState
  val flagState get() = premiumState
  val currentState get() = paletteState.asStateFlow()
  val newWidgets get() = newWidgetsState.asStateFlow()
  val settingsRepository get() = preferences

  init {
    // A missing key reads as 0, which falls to the else branch, so a first start maps to TERTIARY.
    val step = preferences.sharedPreferences.getInt("KEY_COMPLETE_ONBOARDING", 0)
    val createon = when (step) {
      1 -> Variant2.SECONDARY
      2 -> Variant2.PRIMARY
      else -> Variant2.TERTIARY
    }
    // Only a first start (TERTIARY) is moved on, to SECONDARY; stored steps 1 and 2 are published
    // as read.
    if (createon == Variant2.TERTIARY) {
      viewModelScope.launch {
        // a first start goes on to the welcome screen
        onboardingStepFlag.value = Variant2.SECONDARY
      }
    } else onboardingStepFlag.value = createon
    viewModelScope.launch {
    }
    // Cancelling any earlier palette job first means only the latest launch writes paletteState.
    paletteJob?.cancel()
    paletteJob = viewModelScope.launch {
      paletteState.value = ColorScheme.fallback(context)
    }
    // Computed once: the WidgetSubType entries whose isNew() is true, ordered by enum name rather
    // than declaration order.
    newWidgetsState.value = WidgetSubType.entries.filter {
      it.isNew()
    }.sortedWith(compareBy { it.name })
  }

  /** The welcome screen's button: the onboarding is stored as complete (2) and the home screen follows. */
  fun completeOnboarding() {
    // Storing 2 makes the next init map the step to PRIMARY, so later starts skip the welcome
    // screen.
    preferences.sharedPreferences.edit().putInt("KEY_COMPLETE_ONBOARDING", 2).apply()
    onboardingStepFlag.value = Variant2.PRIMARY
  }

  fun setForceRefresh(value: Boolean) {
    forceRefreshFlag.value = value
    // Drops any palette write still pending from an earlier job before resetting to the fallback
    // scheme.
    paletteJob?.cancel()
    paletteJob = viewModelScope.launch {
      paletteState.value = ColorScheme.fallback(context)
    }
  }
}
