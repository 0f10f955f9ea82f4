/*
 * Loads the installed-app list from the repository and publishes it to observers as an
 * AppPickerState StateFlow. fetchInstalledAppsList collects the repository flow in viewModelScope.
 * It sets Loading when collection starts and Loaded for each emitted list, so the state holds the
 * latest list.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class AppPickerVieModel @Inject constructor(@ApplicationContext applicationContext: Context, val installedAppsRepository: InstalledAppsRepository) :
    AndroidViewModel(applicationContext as Application) {

    /**
     * Starts as Loading, so observers see a loading state before the first fetch.
     */
    private val _state = MutableStateFlow<AppPickerState>(AppPickerState.Loading)
    val state: StateFlow<AppPickerState> = _state

    fun fetchInstalledAppsList() {
        // Each call starts its own collection, and viewModelScope cancels it when the ViewModel is
        // cleared.
        viewModelScope.launch {
            installedAppsRepository
                .fetchInstalledApps()
                .onStart { _state.value = AppPickerState.Loading }
                .collect { _state.value = AppPickerState.Loaded(it) }
        }
    }

    sealed class AppPickerState {
        object Loading : AppPickerState()
        data class Loaded(val appInfoList: List<AppInfo>) : AppPickerState()
        data class Error(val netError: Boolean) : AppPickerState()
    }
}
