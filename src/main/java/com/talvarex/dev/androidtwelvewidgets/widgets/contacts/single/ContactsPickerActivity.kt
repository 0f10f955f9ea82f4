/*
 * Hosts the Compose contacts picker screen inside the app theme and gives it a view model that
 * holds the search state. Text typed on the screen flows back into that view model's search query.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ThemeComposables.AppTheme as MainTheme

@AndroidEntryPoint(AppCompatActivity::class)
class ContactsPickerActivity : Hilt_ContactsPickerActivity() {

    /**
     * The view model is created on first access and kept across configuration changes. The factory
     * gives it the application context, not the activity.
     */
    internal val viewModel: ContactsViewModel by viewModels { viewModelFactory { initializer { ContactsViewModel(applicationContext) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainTheme {
                ContactsPickerScreen(
                    viewModel = viewModel,
                    // Writes the typed text into the view model's search query state.
                    onSearchQueryChange = viewModel::updateSearchQuery,
                )
            }
        }
    }
}
