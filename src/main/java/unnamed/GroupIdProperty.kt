/*
 * Cursor-backed field set that exposes a nullable groupId read through a delegate.
 */
package unnamed

import android.database.Cursor
import contacts.core.f
import java.util.LinkedHashSet

class GroupIdProperty(cursor: Cursor, projection: LinkedHashSet<*>) : FieldCursor(cursor, projection) {

    val groupId: Long? by delegate(this, f.z.v)
}
