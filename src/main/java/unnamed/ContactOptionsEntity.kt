/*
 * Exposes contact option fields read from a cursor row, with each property backed by a delegate
 * created for one column.
 */
package unnamed

import android.database.Cursor
import android.net.Uri

class ContactOptionsEntity(cursor: Cursor, projection: Set<OptionsColumn>) :
    ContactsEntity(cursor, projection) {

    /**
     * Only id uses createIdDelegate and is non-null; the other three properties are nullable.
     */
    private val idDelegate = createIdDelegate(contacts.core.n.A.u as OptionsColumn)
    override val id: Long by idDelegate

    private val starredDelegate = create(contacts.core.n.A.v as OptionsColumn)
    override val starred: Boolean? by starredDelegate

    private val customRingtoneDelegate = nullable(contacts.core.n.A.w as OptionsColumn)
    override val customRingtone: Uri? by customRingtoneDelegate

    private val sendToVoicemailDelegate = create(contacts.core.n.A.x as OptionsColumn)
    override val sendToVoicemail: Boolean? by sendToVoicemailDelegate
}
