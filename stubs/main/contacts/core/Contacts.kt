/*
 * Stand-in for the contacts library (contacts.core of "Contacts, Reborn", com.github.vestrel00:
 * contacts-android), which no registry here serves. Only the members this app calls, reading the
 * device's contacts provider through ContentResolver (ContactsContract), as the library does.
 */
package contacts.core

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import contacts.core.entities.Contact
import contacts.core.entities.Phone

/** Entry to the contacts provider: Contacts(context).query().find(). */
class Contacts(context: Context) {
    private val contentResolver: ContentResolver = context.applicationContext.contentResolver

    fun query(): Query = Query(contentResolver)
}

/** A query over all contacts (the library's Query, without its where/orderBy/include options). */
class Query internal constructor(private val contentResolver: ContentResolver) {

    /**
     * Every contact of the provider, ordered by primary display name, each with its phone numbers.
     * Needs READ_CONTACTS; without it the provider throws SecurityException, as with the library.
     */
    fun find(): List<Contact> {
        val phones = mutableMapOf<Long, MutableList<Phone>>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                phones.getOrPut(cursor.getLong(0)) { mutableListOf() }.add(Phone(cursor.getString(1)))
            }
        }
        val contacts = mutableListOf<Contact>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.Contacts.DISPLAY_NAME_ALTERNATIVE,
            ),
            null, null, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                contacts += Contact(id, cursor.getString(1), cursor.getString(2), cursor.getString(3), phones[id].orEmpty())
            }
        }
        return contacts
    }
}
