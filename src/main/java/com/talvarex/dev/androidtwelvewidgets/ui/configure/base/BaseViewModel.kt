package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.ComponentName
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import unnamed.PermissionChecks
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
import unnamed.accessAllowed
import kotlin.jvm.internal.Ref
import palette.toColorHex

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
  /** Add is offered while no save is running. */
  val addButtonEnabled = MutableStateFlow(true)
  val defaultPalette = MutableStateFlow(WidgetPalette.DEFAULT)
  val isDarkTheme = MutableStateFlow(context.isDarkModeEnabled())
  var isInitialized = false
  /** Whether the user has let this app's notification listener read notifications; re-read on resume. */
  val hasNotificationAccess = MutableStateFlow(notificationAccess())
  /** Whether the user has let this app read usage stats (the screen-time widgets); re-read on resume. */
  val usageStatsGranted = MutableStateFlow(context.accessAllowed)
  /** Whether this app may read the Wi-Fi state (the Wi-Fi toggle's screen); re-read on resume. */
  val isWifiPermissionGranted = MutableStateFlow(wifiStateAccess())
  /** Whether this app holds BLUETOOTH_CONNECT (the Bluetooth toggle's screen); re-read on resume. */
  val permissionGranted = MutableStateFlow(PermissionChecks.hasBluetoothConnect(context))
  /** Set once the screen has shown its preview. */
  var previewShown = false

  private fun notificationAccess() = notificationManager.isNotificationListenerAccessGranted(
      ComponentName(context.packageName, "com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate"))

  private fun wifiStateAccess() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) ==
      PackageManager.PERMISSION_GRANTED

  /** The design switch: on is the rectangle design ("rounded-square"), off the round one ("circle"). */
  fun onShapeChanged(config: MigrationRecord, rectangle: Boolean) =
      updateWidgetConfig(config.copy(shapeId = if (rectangle) "rounded-square" else "circle"))

  /** The user's primary colour (ARGB), stored as hex; the analog clocks draw their hour hand with it. */
  fun updatePrimaryColor(color: Int) =
      updateWidgetConfig(widgetConfigState.value.copy(userDefinedPrimaryColor = color.toColorHex()))

  /** The user's secondary colour (ARGB), stored as hex; the analog clocks draw their minute hand with it. */
  fun updateSecondaryColor(color: Int) =
      updateWidgetConfig(widgetConfigState.value.copy(userDefinedSecondaryColor = color.toColorHex()))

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
    addButtonEnabled.value = false
    viewModelScope.launch(Dispatchers.IO) {
      configStore.save(widgetConfigState.value)
      addButtonEnabled.value = true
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
    hasNotificationAccess.value = notificationAccess()
    usageStatsGranted.value = context.accessAllowed
    isWifiPermissionGranted.value = wifiStateAccess()
    permissionGranted.value = PermissionChecks.hasBluetoothConnect(context)
    refreshPalettes()
    viewModelScope.launch {
      isInitialized = true
    }
  }
}
