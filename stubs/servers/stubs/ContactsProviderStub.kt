package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric

/**
 * Stand-in for the system contacts provider (ContactsContract.AUTHORITY): serves the Contacts rows
 * (contacts) and their phone numbers (data/phones) from [contacts]; no photos (the app then draws
 * its placeholder). Columns are served by name for whatever projection the caller asks.
 */
class ContactsProviderStub : ContentProvider() {

    data class Contact(val id: Long, val name: String, val number: String?)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val segments = uri.pathSegments
        val columns = projection ?: arrayOf(ContactsContract.Contacts._ID)
        val cursor = MatrixCursor(columns)
        // Selection, selectionArgs and sortOrder are ignored, unlike in the system provider;
        // contacts always come sorted by name, and any other path gives an empty cursor.
        when {
            segments == listOf("data", "phones") ->
                contacts.filter { it.number != null }.forEach { c -> cursor.addRow(columns.map { phoneColumn(c, it) }) }
            segments == listOf("contacts") ->
                contacts.sortedBy { it.name }.forEach { c -> cursor.addRow(columns.map { contactColumn(c, it) }) }
        }
        return cursor
    }

    private fun contactColumn(c: Contact, name: String): Any? = when (name) {
        ContactsContract.Contacts._ID -> c.id
        ContactsContract.Contacts.LOOKUP_KEY -> "lookup-${c.id}"
        // Both columns give the same name here; the system provider's alternative form puts the
        // family name first.
        ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.DISPLAY_NAME_ALTERNATIVE -> c.name
        else -> null
    }

    private fun phoneColumn(c: Contact, name: String): Any? = when (name) {
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID -> c.id
        ContactsContract.CommonDataKinds.Phone.NUMBER -> c.number
        else -> null
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        val contacts = mutableListOf<Contact>()

        /** Registers the stand-in for ContactsContract.AUTHORITY with these contacts. */
        fun install(list: List<Contact>) {
            contacts.clear()
            contacts += list
            Robolectric.buildContentProvider(ContactsProviderStub::class.java)
                .create(ProviderInfo().apply { authority = ContactsContract.AUTHORITY })
        }
    }
}
