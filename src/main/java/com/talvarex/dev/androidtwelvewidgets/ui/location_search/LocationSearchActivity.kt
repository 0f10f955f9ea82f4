/*
 * Lets the user search for a place by typing and returns the chosen location to the launching
 * screen. Text changes from the search view pass through a debounce, an empty-query filter and a
 * duplicate filter, then go to the view model's search. Each result list replaces the adapter
 * contents and shows or hides the list. Tapping a result stamps it with the widget id from the
 * launching intent and finishes with RESULT_OK.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvarex.dev.androidtwelvewidgets.databinding.ActivityLocationSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationSearchActivity : Hilt_LocationSearchActivity() {

    lateinit var binding: ActivityLocationSearchBinding
    /**
     * Falls back to 0 when the launching intent has no "widget_id" extra.
     */
    private var widgetId: Int = 0
    private val locationSearchViewModel: LocationSearchViewModel by viewModels()
    /**
     * Lazy, so it is first built in onCreate when it is attached to the list.
     */
    private val locationSearchAdapter: LocationSearchAdapter by lazy {
        LocationSearchAdapter(this, ArrayList()).apply {
            // Return the picked location, tagged with the widget id, to the caller
            setOnClick {
                it.id = widgetId
                val intent = Intent()
                intent.putExtra("location", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        widgetId = intent.getIntExtra("widget_id", 0)


        val rvResults = binding.recyclerviewResults
        // Stays hidden until a non-empty result list arrives.
        rvResults.visibility = View.GONE
        rvResults.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        rvResults.adapter = locationSearchAdapter
        rvResults.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))

        val sv = binding.searchview
        sv.setIconifiedByDefault(true)
        sv.isFocusable = true
        // Opens the view expanded with focus, even though it is iconified by default.
        sv.isIconified = false
        sv.requestFocusFromTouch()

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, registering a fresh listener
            // each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Typing "Par" then "Pari" within 300 ms sends only "Pari"; clearing the box sends
                // nothing, so the old results stay on screen.
                sv.getQueryTextChangeStateFlow()
                    .debounce(300)
                    .filter { query -> query.isNotEmpty() }
                    .distinctUntilChanged()
                    .flatMapLatest {
                        // flatMapLatest cancels the previous query's search when a newer query
                        // arrives.
                        locationSearchViewModel.search(it)
                    }
                    .flowOn(Dispatchers.Main)
                    .collect {
                        locationSearchAdapter.addItems(it)
                        // An empty list hides the list view again.
                        rvResults.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                    }
            }
        }

    }
}
