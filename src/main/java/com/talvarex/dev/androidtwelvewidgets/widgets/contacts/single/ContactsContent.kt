package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import android.content.Context
import androidx.core.content.ContextCompat
import com.talvarex.dev.androidtwelvewidgets.R
import contacts.core.entities.Contact

/**
 * The contact section: without READ_CONTACTS a prompt that asks for it; with it, the chosen contact
 * (a tap changes it) or, while none is chosen, the contacts to pick from.
 */
@Composable
fun ContactsPermissionContent(
    contact: Contact?,
    configuration: ContactsSingleWidgetConfiguration,
    contacts: List<Contact>,
    granted: Boolean,
    onPickContact: () -> Unit,
    onChangeContact: () -> Unit,
    onSelectContact: (Contact) -> Unit,
    onRequestPermission: () -> Unit,
) {
    Column {
        when {
            !granted -> TextButton(onClick = onRequestPermission) { Text(stringResource(R.string.grant_contacts_access)) }
            contact != null -> TextButton(onClick = onChangeContact) { Text(contact.displayNamePrimary.orEmpty()) }
            contacts.isEmpty() -> TextButton(onClick = onPickContact) { Text(stringResource(R.string.pick_contact)) }
            else -> contacts.forEach { item ->
                TextButton(onClick = { onSelectContact(item) }) { Text(item.displayNamePrimary.orEmpty()) }
            }
        }
    }
}

/** The messaging apps the message button can open; [onDismiss] goes back to the default one. */
@Composable
fun MessagingAppsList(items: List<String>, onDismiss: () -> Unit, onItemClick: (String) -> Unit) {
    Column {
        items.forEach { item -> TextButton(onClick = { onItemClick(item) }) { Text(item) } }
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}

/** The screen's activity-result contracts. */
object PickerContracts {
    /** Asks for READ_CONTACTS (the input is unused); the result is whether it is granted. */
    fun getContent(): ActivityResultContract<Boolean, Boolean> = object : ActivityResultContract<Boolean, Boolean>() {
        private val permission = ActivityResultContracts.RequestPermission()
        override fun createIntent(context: Context, input: Boolean): Intent =
            permission.createIntent(context, Manifest.permission.READ_CONTACTS)
        override fun getSynchronousResult(context: Context, input: Boolean): SynchronousResult<Boolean>? =
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)
                SynchronousResult(true) else null
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK && permission.parseResult(resultCode, intent)
    }
}
