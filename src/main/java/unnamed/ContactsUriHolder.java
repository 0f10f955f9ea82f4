/*
 * Holds the Contacts content URI from ContactsContract in a shared TypedHolder instance tagged
 * with kind 6, failing at class load if the URI is null.
 */
package unnamed;

import android.provider.ContactsContract;

import java.util.Objects;

public final class ContactsUriHolder extends TypedHolder {
    public static final ContactsUriHolder INSTANCE = new ContactsUriHolder(6, Objects.requireNonNull(ContactsContract.Contacts.CONTENT_URI));

    public ContactsUriHolder(int kind, Object value) {
        super(kind, value);
    }
}
