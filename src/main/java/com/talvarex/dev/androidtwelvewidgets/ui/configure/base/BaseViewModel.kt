package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.colors.ColorSchemeRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ColorPreferences
import unnamed.MigrationRecord
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.resolveColorScheme
import unnamed.newWidgetConfig
import unnamed.isDarkModeEnabled
import kotlin.jvm.internal.Ref

open class BaseViewModel(
    val context: Context,
    val configStore: WidgetConfigRepositoryImpl,
    val notificationManager: NotificationManager,
    val preferences: ColorPreferences,
    val widgetId: Int,
) : ViewModel(), DefaultLifecycleObserver {
  private var refreshJob: Job? = null
  /**
   * Incremented by each updateWidgetConfig; pending color jobs and the first stored config compare
   * against it.
   */
  var configVersion = 0
    private set
  private var forcedDarkMode: Boolean? = null
  val widgetConfigState = MutableStateFlow(newWidgetConfig(widgetId))
  val palettesState = MutableStateFlow(ColorScheme.fallback(context))
  val isRefreshing = MutableStateFlow(false)
  val isApplying = MutableStateFlow(false)
  val isPreviewing = MutableStateFlow(false)
  val isSynced = MutableStateFlow(false)
  val isEditing = MutableStateFlow(false)
  val isPremium = MutableStateFlow(false)
  val isLoading = MutableStateFlow(false)
  val isSaving = MutableStateFlow(false)
  val defaultPalette = MutableStateFlow(WidgetPalette.DEFAULT)
  val isDarkTheme = MutableStateFlow(context.isDarkModeEnabled())
  var isInitialized = false

  init {
    val initialVersion = configVersion
    viewModelScope.launch {
      // Shared with the collector; true until its first emission.
      val isFirstEmission = Ref.BooleanRef()
      isFirstEmission.element = true
      configStore.getWidgetConfig(widgetId)
          .collect(WidgetConfigStateCollector(isFirstEmission, this@BaseViewModel, initialVersion))
    }
    refreshPalettes()
  }

  fun refreshPalettes() {
    // A pending refresh is cancelled first to keep an older request's result from landing after a
    // newer one.
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch(Dispatchers.Default) {
      palettesState.value = ColorSchemeRepository.getColorScheme(
          widgetConfigState.value.palette, context, isDarkTheme.value,
      ) ?: resolveColorScheme(widgetConfigState.value.palette, context)
    }
  }

  fun saveWidgetConfig(callback: (Boolean) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
      configStore.save(widgetConfigState.value)
      // Always reports true, and runs on the IO dispatcher, not the main thread.
      callback(true)
    }
  }

  fun setDarkMode(b: Boolean?) {
    forcedDarkMode = b
    // Null clears the override and follows the system setting.
    isDarkTheme.value = b ?: context.isDarkModeEnabled()
    refreshPalettes()
  }

  fun updateWidgetConfig(newConfig: MigrationRecord) {
    // Bumped before the state write so color jobs of earlier configs see a mismatch and skip
    // publishing.
    val callbackVersion = ++this.configVersion
    widgetConfigState.value = newConfig
    viewModelScope.launch {
      val colorScheme = ColorSchemeRepository.getColorScheme(newConfig.palette, context, isDarkTheme.value) ?: resolveColorScheme(newConfig.palette, context)
      // A newer config may have been set meanwhile; only the latest one updates the colors.
      if (configVersion == callbackVersion) palettesState.value = colorScheme
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    // Re-read on resume, since the system setting may have changed while paused.
    isDarkTheme.value = forcedDarkMode ?: context.isDarkModeEnabled()
    refreshPalettes()
    viewModelScope.launch {
      isInitialized = true
    }
  }
}
