/*
 * Wraps a contact data cursor and, on each getValue call, builds a new Phone from the cursor's
 * current row.
 */
package unnamed;

import contacts.core.entities.ExistingEntity;
import contacts.core.entities.Phone;
import contacts.core.entities.PhoneEntity;

/**
 * Reads a [Phone] from an existing cursor.
 */
public final class PhoneCursorEntity implements Marker {
	public final contacts.core.entities.cursor.e cursor;

	public PhoneCursorEntity(contacts.core.entities.cursor.e cursor) {
		this.cursor = cursor;
	}

	@Override
	public final ExistingEntity getValue() {
		contacts.core.entities.cursor.e cursor = this.cursor;
		ContactIdsCursor ids = cursor.c;
		PropertyRef[] properties = contacts.core.entities.cursor.e.h;
		// PropertyRef entries 0 to 3 of the shared array are passed, in order, to four readers on
		// the cursor; the first reader's result is cast to PhoneEntity.Type and the other three to
		// String. The final false is passed as given.
		return new Phone(cursor.k(), ids.rawContactId(), ids.contactId(), cursor.l(), cursor.m(),
				(PhoneEntity.Type) cursor.d.I(cursor, properties[0]), (String) cursor.e.a(cursor, properties[1]),
				(String) cursor.f_2.a(cursor, properties[2]), (String) cursor.g.a(cursor, properties[3]), false);
	}
}
