/*
 * Shows a searchable list of contacts and hands the tapped one back to the activity that opened
 * the picker. The query and the list come from ContactsViewModel's state flows, and each emission
 * recomposes the screen. Typed text goes only to onSearchQueryChange. The field shows whatever
 * searchQueryFlow holds, so the text changes only once that flow emits the new query. A tap sets
 * the CONTACT_PICKED result and finishes, and PickerContracts.getContent reads that result back.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R
import contacts.core.util.phoneList

/** The picker's answer to the contacts-picker contract (PickerContracts): this result code, the id under this extra. */
const val CONTACT_PICKED = 1121
const val EXTRA_CONTACT_ID = "contact-id"

/**
 * The contacts picker: a search field over the contacts and their list; a tapped contact is handed
 * back to the screen that opened the picker (its id as a string) and the picker closes.
 */
@Composable
fun ContactsPickerScreen(viewModel: ContactsViewModel, onSearchQueryChange: (String) -> Unit) {
    val query by viewModel.searchQueryFlow.collectAsState()
    val contacts by viewModel.contactsList.collectAsState()
    // The cast throws if the screen is hosted outside an Activity, and the picker needs one to set
    // a result and finish.
    val activity = LocalContext.current as Activity
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(12.dp)) {
            OutlinedTextField(
                value = query,
                onValueChange = onSearchQueryChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search)) },
            )
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Rows are keyed by contact id so each keeps its identity as the filtered list
                // changes. The label falls back from the primary name to the alternate name, then
                // to the first phone number, then to "???".
                items(contacts, key = { it.id }) { contact ->
                    Text(
                        text = contact.displayNamePrimary ?: contact.displayNameAlt ?: contact.phoneList().firstOrNull()?.toString() ?: "???",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The result is set before finish so it reaches the caller. The id
                                // goes as a string because parseResult reads it with
                                // getStringExtra.
                                activity.setResult(CONTACT_PICKED, Intent().putExtra(EXTRA_CONTACT_ID, contact.id.toString()))
                                activity.finish()
                            }
                            .padding(vertical = 12.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
