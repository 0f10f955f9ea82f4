/*
 * Connects the UI to the location cache: the saved list comes from a Flow fetched once at
 * construction, and writes run as coroutines in viewModelScope, which are cancelled when the
 * ViewModel is cleared.
 */
package com.talvarex.dev.locationsearchv2.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.talvarex.dev.locationsearch.domain.model.Location
import com.talvarex.dev.locationsearchv2.di.Instances
import com.talvarex.dev.locationsearchv2.domain.LocationCacheRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CacheViewModel(
    application: Application
): AndroidViewModel(application) {

    private val cacheRepository: LocationCacheRepository = Instances.provideLocationCacheRepository(application)

    val cachedLocations: Flow<List<Location>> = cacheRepository.getCachedLocations()

    fun cache(location: Location) {
        viewModelScope.launch {
            // Sets the timestamp on the caller's own Location object just before saving it.
            location.cachedAt = System.currentTimeMillis()
            cacheRepository.cacheLocation(location)
        }
    }

    fun remove(location: Location) {
        viewModelScope.launch {
            location.cachedAt = System.currentTimeMillis()
            // Deletion uses only the id.
            cacheRepository.removeLocation(location.id)
        }
    }

}
