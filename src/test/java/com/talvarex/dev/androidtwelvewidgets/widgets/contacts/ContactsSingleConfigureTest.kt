package com.talvarex.dev.androidtwelvewidgets.widgets.contacts

import android.os.Looper
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single.ContactsSingleWidgetConfigureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ContactsProviderStub

/** The contacts configure screen: with access granted, the contact picked from the list is stored by Add and drawn. */
@RunWith(RobolectricTestRunner::class)
class ContactsSingleConfigureTest {
    @Test
    fun addStoresThePickedContactAndTheWidgetShowsIt() {
        shadowOf(WidgetHost.app).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        ContactsProviderStub.install(listOf(
            ContactsProviderStub.Contact(3, "Ada Lovelace", "+44 20 7946 0001"),
            ContactsProviderStub.Contact(7, "Grace Hopper", "+1 555 0100"),
        ))
        val added = ConfigureHost.add(ContactsSingleWidget::class.java, ContactsSingleWidgetConfigureActivity::class.java) { screen ->
            val root = screen.window.decorView
            check(Compose.click(root, WidgetHost.app.getString(R.string.grant_contacts_access))) { "no access prompt" }
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (Compose.click(root, "Grace Hopper")) return@add
                Thread.sleep(100)
            }
            error("Grace Hopper not listed: ${Compose.texts(root)}")
        }
        assertEquals("7", added.stored?.selectedContactsIds)
        assertEquals("Grace Hopper", added.views.findViewById<TextView>(R.id.textview_contact_name)!!.text.toString())
    }
}
