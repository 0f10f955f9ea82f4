package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import com.talvarex.dev.androidtwelvewidgets.domain.repository.LocationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds one loaded location, null until a getLocation call completes.
 */
@HiltViewModel
class LocationSearchViewModel @Inject constructor(private val repository: LocationRepository) : ViewModel() {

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
            saveJob?.join()
            mutableLocation.value = repository.getLocation(id).first()
        }
    }

    /** The last save; a reload waits for it, so it reads the place just picked. */
    private var saveJob: Job? = null

    /** The place picked for the widget (its id is the widget id): shown at once and stored. */
    fun setLocation(location: Location) {
        mutableLocation.value = location
        saveJob = saveLocation(location)
    }

    fun saveLocation(location: Location) =
        viewModelScope.launch {
            // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared first.
            repository.saveLocation(location)
        }
}
