/*
 * Places the single-contact widget with a record that selects contact 7 and the whatsapp messaging
 * app. It then checks the drawn name and what each button starts: the message button starts an
 * activity in the com.whatsapp package with a wa.me link, and the call button starts a dial intent
 * with the stored number.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ContactsProviderStub

@RunWith(RobolectricTestRunner::class)
class ContactsSingleWidgetTest {
    private val app = WidgetHost.app

    @Test
    fun thePickedContactIsShownAndItsButtonsOpenTheChosenMessagingAppAndTheDialer() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        ContactsProviderStub.install(listOf(
            ContactsProviderStub.Contact(3, "Ada Lovelace", "+44 20 7946 0001"),
            ContactsProviderStub.Contact(7, "Grace Hopper", "+1 555 0100"),
        ))

        val view = WidgetHost.place(ContactsSingleWidget()) {
            WidgetHost.record(it).copy(selectedContactsIds = "7", messagingApp = "whatsapp")
        }

        assertEquals("Grace Hopper", view.findViewById<TextView>(R.id.textview_contact_name)!!.text.toString())
        view.findViewById<View>(R.id.imageview_message)!!.performClick()
        // nextStartedActivity returns the oldest start not yet read, so each one is read straight
        // after its click.
        val message = shadowOf(app).nextStartedActivity
        assertEquals("com.whatsapp", message.`package`)
        // The link keeps only digits: "+1 555 0100" loses its plus and spaces to give 15550100.
        assertEquals(Uri.parse("https://wa.me/15550100"), message.data)
        view.findViewById<View>(R.id.imageview_call)!!.performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial URI keeps the number as stored, with the plus and spaces included.
        assertEquals(Uri.parse("tel:+1 555 0100"), call.data)
    }
}
