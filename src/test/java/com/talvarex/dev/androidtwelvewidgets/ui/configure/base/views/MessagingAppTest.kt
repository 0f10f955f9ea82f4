/*
 * Tests MessagingApp lookup by stored name, which ignores case and falls back to Messages for
 * null, and the conversation intents it builds from a phone number.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingAppTest {

    @Test
    fun storedNameFindsTheAppIgnoringCaseAndUnknownFallsBackToMessages() {
        assertEquals(MessagingApp.Whatsapp, MessagingApp.findByNiceName("WhatsApp"))
        assertEquals(MessagingApp.Messages, MessagingApp.findByNiceName(null))
    }

    @Test
    fun messageTapOpensTheChosenAppsConversationWithTheNumber() {
        val sms = MessagingApp.Messages.getIntent("+1 555 0100")
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+1 555 0100", sms.data.toString())
        val telegram = MessagingApp.findByNiceName("telegram").getIntent("+1 555 0100")
        assertEquals("org.telegram.messenger", telegram.`package`)
        // The SMS intent keeps the number as given, while this link gets only its digits: "+1 555
        // 0100" becomes 15550100.
        assertEquals("tg://resolve?phone=15550100", telegram.data.toString())
    }
}
