/*
 * Holds the state for choosing a contact and a messaging app for the single-contact widget. On
 * creation it loads all device contacts in the background and mirrors them into a second flow.
 * contactsList combines that flow with the search query to give the list to show.
 * selectContactById and the messaging-app methods set state flows the UI observes, and
 * onHasPermission records the grant and reloads the contacts.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import contacts.core.Contacts
import contacts.core.entities.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ContactsViewModel(
    private val context: Context
) : ViewModel() {

    // Contacts permission
    val hasContactsPermission = mutableStateOf(false)

    // Selected contact
    private val _selectedContact = MutableStateFlow<Contact?>(null)
    val selectedContactFlow = _selectedContact.asStateFlow()

    // Search query
    private val _searchQuery = MutableStateFlow("")
    val searchQueryFlow = _searchQuery.asStateFlow()

    // All contacts
    private val _allContacts = MutableStateFlow<List<Contact>>(emptyList())

    /**
     * Written only by the collector in init, which copies each new _allContacts list unchanged.
     */
    private val _filteredContacts = MutableStateFlow<List<Contact>>(emptyList())

    // Final contacts to show
    val contactsList = combine(
        searchQueryFlow,
        _filteredContacts
    ) { query, contacts ->
        contacts.filter { contact ->
            query.isBlank() || contact.displayNamePrimary.orEmpty().contains(query, ignoreCase = true)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _filteredContacts.value
    )

    /**
     * Two IO coroutines run here: one reads the contacts, and the other copies every list it
     * receives into _filteredContacts for contactsList.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            _allContacts.value = Contacts(context).query().find()
        }
        viewModelScope.launch(Dispatchers.IO) {
            _allContacts.collect { contacts -> _filteredContacts.value = contacts }
        }
    }

    /**
     * Queries all contacts on the calling thread and stores the one whose id text matches,
     * ignoring case, or null when none does.
     */
    fun selectContactById(contactId: String) {
        val contact = Contacts(context)
            .query()
            .find()
            .firstOrNull { it.id.toString().equals(contactId, ignoreCase = true) }
        _selectedContact.value = contact
    }

    // Chosen messaging app (a MessagingApp's niceName), null for the default one
    private val _selectedMessagingApp = MutableStateFlow<String?>(null)
    val selectedMessagingAppFlow = _selectedMessagingApp.asStateFlow()

    /** READ_CONTACTS was granted: the contacts are read again. */
    fun onHasPermission() {
        // The flag is set before the reload starts, so the UI can react to the grant while the
        // contacts are still being read.
        hasContactsPermission.value = true
        viewModelScope.launch(Dispatchers.IO) {
            _allContacts.value = Contacts(context).query().find()
        }
    }

    /** The picker's search field: contactsList keeps the contacts whose name contains [query]. */
    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun selectMessagingApp(niceName: String) {
        _selectedMessagingApp.value = niceName
    }

    fun clearMessagingApp() {
        _selectedMessagingApp.value = null
    }
}
