/* Stand-in for the contacts library's util (see contacts/core/Contacts.kt): only what the app calls. */
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Phone

/** All phone numbers of the contact, across its raw contacts. */
fun Contact.phoneList(): List<Phone> = phones
