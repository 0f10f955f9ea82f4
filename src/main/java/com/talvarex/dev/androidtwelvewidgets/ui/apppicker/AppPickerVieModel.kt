package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.domain.model.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.InstalledAppsRepository

class AppPickerVieModel(applicationContext: Context, val installedAppsRepository: InstalledAppsRepository) :
    AndroidViewModel(applicationContext as Application) {

    /**
     * Starts as Loading so collectors have a state before any fetch.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = _state

    fun fetchInstalledAppsList() {
        viewModelScope.launch {
            installedAppsRepository
                .getInstalledApps()
                .onStart { _state.value = ViewState.Loading }
                .collect { _state.value = ViewState.Success(it) }
        }
    }

}
