/*
 * An activity that lists installed apps in a searchable list and returns the picked app's package
 * name to its caller as the result intent's data. onCreate builds the adapter and search filter
 * and starts collecting the view model's state. Only then does it ask the view model to fetch the
 * app list. Loading, Loaded and Error states drive the progress indicator and the adapter's
 * contents. Tapping a row ends the activity with RESULT_OK.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.talvarex.dev.androidtwelvewidgets.databinding.ActivityAppPickerBinding

import dagger.hilt.android.AndroidEntryPoint


@AndroidEntryPoint(MaterialActivity::class)
class AppPickerActivity : Hilt_AppPickerActivity() {

    private val viewModel: AppPickerVieModel by viewModels()
    private lateinit var binding: ActivityAppPickerBinding
    private lateinit var appInfoAdapter: AppInfoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter starts with an empty list and is filled by updateApps once the Loaded state
        // arrives.
        appInfoAdapter = AppInfoAdapter(this, ArrayList()).apply {
            setItemClickListener { applyApplicationPackageResult(it.packageName) }
        }
        binding.recyclerViewApps.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = appInfoAdapter
        }

        binding.searchBar.apply {
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Every keystroke re-runs the adapter's filter, so the list narrows as the
                        // user types without needing a submit.
                        appInfoAdapter.getFilter().filter(newText)
                        return false
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }
                },
            )
        }
        // Collection is suspended while the activity is below STARTED, so the binding is only
        // touched while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is AppPickerVieModel.AppPickerState.Loading -> {
                        // Show progress bar
                        binding.loading.show()
                    }

                    is AppPickerVieModel.AppPickerState.Loaded -> {
                        // Hide progress bar and update adapter
                        appInfoAdapter.updateApps(state.appInfoList)
                        binding.loading.hide()
                    }

                    is AppPickerVieModel.AppPickerState.Error -> {
                        // Show error message
                        binding.loading.hide()
                        // Handle the error state
                        show(if (state.netError) "Network Error" else "Unexpected error, try again later")
                    }
                }
            }
        }
        // This starts the load whose Loading, Loaded and Error states the collector above renders.
        viewModel.fetchInstalledAppsList()
    }

    /**
     * Hands the tapped app's package back and closes, so the caller receives it at once.
     */
    private fun applyApplicationPackageResult(pkg: String) {
        val intent = Intent()
        setResult(
            RESULT_OK,
            intent.apply {
                // The package name is stored as the data URI. For example, "com.example.app"
                // parses to a URI whose string form is that same text, and the caller reads it
                // back from the intent's data.
                data = pkg.toUri()
            }
        )
        finish()
    }
}
