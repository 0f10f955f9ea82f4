package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.data.location.LocationRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds one loaded location, null until a getLocation call completes.
 */
class LocationSearchViewModel(private val repository: LocationRepositoryImpl) : ViewModel() {

    private val mutableLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    val location: StateFlow<Location?> = mutableLocation

    private val isLoading = MutableLiveData(false)
    private val hasError = MutableLiveData(false)
    private val isSearchVisible = MutableLiveData(true)
    private val results = MutableLiveData<List<Location>>()

    fun getLocation(id: Int) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so with overlapping calls the last to finish
            // wins.
            mutableLocation.value = repository.getLocation(id)
        }
    }

    fun saveLocation(location: Location) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
            repository.saveLocationPreference(location)
        }
    }
}
