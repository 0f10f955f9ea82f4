package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.R
import contacts.core.entities.Contact

/**
 * The contact section: without READ_CONTACTS a prompt that asks for it; with it, a button that
 * opens the contacts picker, labelled with the chosen contact once there is one.
 */
@Composable
fun ContactsPermissionContent(
    contact: Contact?,
    configuration: ContactsSingleWidgetConfiguration,
    granted: Boolean,
    onPickContact: () -> Unit,
    onChangeContact: () -> Unit,
    onRequestPermission: () -> Unit,
) {
    Column {
        when {
            !granted -> TextButton(onClick = onRequestPermission) { Text(stringResource(R.string.grant_contacts_access)) }
            contact != null -> TextButton(onClick = onChangeContact) { Text(contact.displayNamePrimary.orEmpty()) }
            else -> TextButton(onClick = onPickContact) { Text(stringResource(R.string.pick_contact)) }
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
    /**
     * Opens ContactsPickerActivity (the input: whether several contacts may be picked); the result
     * is the picked contact's id, or null when the picker closed without a pick.
     */
    fun getContent(): ActivityResultContract<Boolean, String?> = object : ActivityResultContract<Boolean, String?>() {
        override fun createIntent(context: Context, input: Boolean): Intent =
            Intent(context, ContactsPickerActivity::class.java).putExtra("is-multiple-selection", input)
        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            if (resultCode == CONTACT_PICKED) intent?.getStringExtra(EXTRA_CONTACT_ID) else null
    }
}
