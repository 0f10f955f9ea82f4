/*
 * Turns the search view's text listener into a StateFlow of the current query, starting at "".
 * Setting it replaces any listener already on the view.
 */
@file:JvmName("LocationSearchActivityKt")

package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.widget.SearchView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ExperimentalCoroutinesApi
fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String): Boolean {
            // Submits are consumed and do not change the flow.
            return true
        }

        override fun onQueryTextChange(text: String): Boolean {
            query.value = text
            return true
        }
    })
    return query
}
