/* Stand-in for the contacts library's entities (see contacts/core/Contacts.kt): only what the app reads. */
package contacts.core.entities

/** A contact (ContactsContract.Contacts row) and the phone numbers of its raw contacts. */
data class Contact(
    val id: Long,
    val lookupKey: String?,
    val displayNamePrimary: String?,
    val displayNameAlt: String?,
    internal val phones: List<Phone>,
)

/** A phone number (ContactsContract.CommonDataKinds.Phone row). */
data class Phone(val number: String?) {
    override fun toString(): String = number.orEmpty()
}
