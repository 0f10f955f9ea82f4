/*
 * Lists the supported messaging apps with a lookup name and icon. It maps a stored name back to an
 * entry and builds an intent that opens a chat with a phone number.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import android.content.Intent
import androidx.annotation.DrawableRes
import com.talvarex.dev.androidtwelvewidgets.R
import common.IntentUtils

enum class MessagingApp(
    val niceName: String,
    @DrawableRes val iconResId: Int,
) {
    Messages("messages", R.drawable.ic_chat),
    Whatsapp("whatsapp", R.drawable.ic_whatsapp),
    Telegram("telegram", R.drawable.ic_telegram),
    ;

    companion object {
        fun findByNiceName(niceName: String?): MessagingApp {
            // Matching ignores case, and a null or unknown name falls back to Messages. For
            // example, "WhatsApp" gives Whatsapp and "signal" gives Messages.
            return entries.firstOrNull { it.niceName.lowercase() == niceName?.lowercase() } ?: Messages
        }
    }

    fun getIntent(phoneNumber: String): Intent = when (this) {
        Messages -> IntentUtils.createMessagesIntent(phoneNumber)
        Whatsapp -> IntentUtils.createWhatsappIntent(phoneNumber)
        Telegram -> IntentUtils.createTelegramIntent(phoneNumber)
    }
}
