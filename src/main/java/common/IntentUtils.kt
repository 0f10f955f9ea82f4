package common

import android.content.Intent
import android.net.Uri

/** Intents that open a conversation with a phone number in a messaging app. */
object IntentUtils {
    /** The default SMS app, with the number as recipient. */
    fun createMessagesIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** WhatsApp's chat with the number (digits only, with country code). */
    fun createWhatsappIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + digits(phoneNumber)))
            .setPackage("com.whatsapp")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Telegram's chat with the number. */
    fun createTelegramIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?phone=" + digits(phoneNumber)))
            .setPackage("org.telegram.messenger")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    private fun digits(phoneNumber: String) = phoneNumber.filter { it.isDigit() }
}
