package com.talvarex.dev.locationsearchv2.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.locationsearch.domain.model.Location
import com.talvarex.dev.locationsearchv2.di.Instances
import com.talvarex.dev.locationsearchv2.domain.LocationSearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The search of the location search screen: the typed query (once long enough), searched with the
 * configured provider after a short pause in typing; a newer query cancels the running search.
 */
class LocationSearchViewModel(application: Application) : AndroidViewModel(application) {

    private val searchRepository: LocationSearchRepository = Instances.provideLocationSearchRepository(application)
    private var query = ""
    private var searchJob: Job? = null

    private val results = MutableStateFlow<List<Location>>(emptyList())
    val searchResult: Flow<List<Location>> = results

    private val state = MutableStateFlow<ScreenState>(ScreenState.Idle)
    val screenState: Flow<ScreenState> = state

    /** Keeps [text] as the query to search; true when it is long enough to be searched. */
    fun validateSearchQuery(text: String): Boolean {
        query = text.trim()
        return query.length >= MIN_QUERY_LENGTH
    }

    fun search() {
        val current = query
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(DEBOUNCE_MS)
            state.value = ScreenState.Loading
            results.value = searchRepository.search(current).first()
            state.value = ScreenState.Idle
        }
    }

    private companion object {
        const val MIN_QUERY_LENGTH = 3
        const val DEBOUNCE_MS = 300L
    }
}
