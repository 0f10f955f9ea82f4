package common

import android.content.Intent
import android.net.Uri

/** The intents that open a conversation with a phone number in each messaging app the widgets offer. */
object IntentUtils {
    /** The default SMS app, composing to [phoneNumber]. */
    fun createMessagesIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))

    /** WhatsApp's chat with [phoneNumber] (its click-to-chat link wants the digits only). */
    fun createWhatsappIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phoneNumber.filter { it.isDigit() }))
            .setPackage("com.whatsapp")

    /** Telegram's chat with [phoneNumber] (its links take the number in international form, without spaces). */
    fun createTelegramIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?phone=" + phoneNumber.filter { it.isDigit() }))
            .setPackage("org.telegram.messenger")
}
