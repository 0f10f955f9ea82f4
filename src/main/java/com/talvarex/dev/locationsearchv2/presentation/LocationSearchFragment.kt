/*
 * Shows the Compose search screen inside a fragment and wires it to two view models. The search
 * view model supplies results, screen state and query checks, and the cache view model supplies
 * earlier picks and stores new ones. A clicked location goes to the host's callback first and is
 * then cached. The dark-mode flag travels in the fragment arguments, which only newInstance sets.
 */
package com.talvarex.dev.locationsearchv2.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.talvarex.dev.locationsearch.domain.model.Location

internal class LocationSearchFragment: Fragment() {

    companion object {

        private const val IS_DARK_MODE = "is-dark-mode"

        fun newInstance(isDarkModeOn: Boolean) =
            LocationSearchFragment().also {
                it.arguments = bundleOf(
                    IS_DARK_MODE to isDarkModeOn,
                )
            }
    }

    /**
     * Read fresh on each access, so a fragment built without arguments or without this key gets
     * false.
     */
    private val isDarkMode: Boolean
        get() = this.arguments?.getBoolean(IS_DARK_MODE, false) ?: false

    private val locationSearchViewModel: LocationSearchViewModel by viewModels()
    private val cacheViewModel: CacheViewModel by viewModels()
    /**
     * The host sets this; while it is null, clicked locations are still cached but no one is told.
     */
    var onLocationSelectedCallback: ((Location) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                val searchResult by locationSearchViewModel.searchResult.collectAsState(initial = listOf())
                val screenState  by locationSearchViewModel.screenState.collectAsState(initial = ScreenState.Idle)
                val cachedLocations by cacheViewModel.cachedLocations.collectAsState(initial = listOf())

                // At most the five newest cached locations appear, newest first; with seven
                // cached, the two with the smallest cachedAt are dropped.
                SearchScreen(
                    isDarkMode,
                    locations = searchResult,
                    initialLocations = cachedLocations.sortedByDescending { it.cachedAt }.take(5),
                    screenState = screenState,
                    validator = { locationSearchViewModel.validateSearchQuery(it) },
                    onSearchInputChanged = { locationSearchViewModel.search() },
                    onLocationClicked = {
                        this@LocationSearchFragment.onLocationSelectedCallback?.invoke(it)
                        cacheViewModel.cache(it)
                    },
                    onDeletionRequested = { cacheViewModel.remove(it) }
                )
            }
        }
}
