/*
 * Walks the single-contact configure flow under Robolectric with READ_CONTACTS granted and a
 * two-contact provider stub. Pick contact starts the picker for a result; the test builds that
 * picker from the captured intent and taps a name. The test then hands the picker's result back to
 * the screen itself, since Robolectric does not pass results between activities on its own. After
 * ConfigureHost.add runs Add, the stored record and the drawn widget must both name the picked
 * contact.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsPickerActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ContactsProviderStub

/**
 * The contacts configure screen: with access granted it opens on Pick contact (no access prompt),
 * which opens the contacts picker; the contact tapped there is handed back, stored by Add and drawn.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsSingleConfigureTest {
    @Test
    fun theContactPickedInThePickerIsStoredByAddAndTheWidgetShowsIt() {
        shadowOf(WidgetHost.app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        ContactsProviderStub.install(listOf(
            ContactsProviderStub.Contact(3, "Ada Lovelace", "+44 20 7946 0001"),
            ContactsProviderStub.Contact(7, "Grace Hopper", "+1 555 0100"),
        ))
        val added = ConfigureHost.add(ContactsSingleWidget::class.java, ContactsSingleWidgetConfigureActivity::class.java) { screen ->
            val root = screen.window.decorView
            assertFalse(WidgetHost.app.getString(R.string.grant_contacts_access) in texts(root))
            // check fails with the message when Compose.click reports that nothing was clicked.
            check(Compose.click(root, WidgetHost.app.getString(R.string.pick_contact))) { "no pick button" }
            idle()
            // The intent the screen started for a result; passing this same intent to
            // receiveResult below matches the reply to that request.
            val opened = shadowOf(screen).nextStartedActivityForResult
            assertEquals(ContactsPickerActivity::class.java.name, opened.intent.component?.className)
            // setup takes the picker through create, start and resume, so its content exists to be
            // tapped.
            val picker = Robolectric.buildActivity(ContactsPickerActivity::class.java, opened.intent).setup().get()
            waitUntil { Compose.click(picker.window.decorView, "Grace Hopper") }
            check(picker.isFinishing) { "the picker stays open" }
            val picked = shadowOf(picker)
            // Delivers the picker's result code and data to the screen as its activity result.
            shadowOf(screen).receiveResult(opened.intent, picked.resultCode, picked.resultIntent)
            waitUntil { "Grace Hopper" in texts(root) }
        }
        // The stored selection is the picked contact's id as a string: 7 for Grace Hopper.
        assertEquals("7", added.stored?.selectedContactsIds)
        assertEquals("Grace Hopper", added.views.findViewById<TextView>(R.id.textview_contact_name)!!.text.toString())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = Compose.texts(view)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    /**
     * Up to 300 rounds of idling and a 100 ms sleep, about 30 s, before failing with timed out.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(100)
        }
        error("timed out")
    }
}
