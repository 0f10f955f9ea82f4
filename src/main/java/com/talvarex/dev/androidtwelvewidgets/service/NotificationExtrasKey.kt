/*
 * Pairs each Android Notification extras key with a value type and a priority number. The priority
 * ranges group the keys: 0 for the title, 100–199 for message-body text, 200s and 300s for icon
 * and person data. messageKeys() selects the keys in the 100–199 band.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.app.Notification.EXTRA_BIG_TEXT
import android.app.Notification.EXTRA_CONVERSATION_UNREAD_MESSAGE_COUNT
import android.app.Notification.EXTRA_INFO_TEXT
import android.app.Notification.EXTRA_LARGE_ICON
import android.app.Notification.EXTRA_MESSAGES
import android.app.Notification.EXTRA_MESSAGING_PERSON
import android.app.Notification.EXTRA_SUB_TEXT
import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE

enum class NotificationExtrasKey(val type: NotificationExtrasType, val key: String, val priority: Int) {
    ExtraTitle(NotificationExtrasType.Text, EXTRA_TITLE, 0),
    ExtraText(NotificationExtrasType.Text, EXTRA_TEXT, 100),
    ExtraInfoText(NotificationExtrasType.Text, EXTRA_INFO_TEXT, 101),
    ExtraBigText(NotificationExtrasType.Text, EXTRA_BIG_TEXT, 102),
    ExtraSubText(NotificationExtrasType.Text, EXTRA_SUB_TEXT, 103),
    ExtraMessages(NotificationExtrasType.Text, EXTRA_MESSAGES, 104),
    ConversationUnreadMessageCount(NotificationExtrasType.Int, EXTRA_CONVERSATION_UNREAD_MESSAGE_COUNT, 105),
    ExtraLargeIcon(NotificationExtrasType.Int, EXTRA_LARGE_ICON, 202),
    MessagingUser(NotificationExtrasType.Person, EXTRA_MESSAGING_PERSON, 301);

    companion object {
        /**
         * Both bounds are inclusive and declaration order is kept. This yields six keys, ExtraText
         * through ConversationUnreadMessageCount, and leaves out the title (0), large icon (202)
         * and messaging user (301).
         */
        fun messageKeys() = values().filter { it.priority >= 100 && it.priority <= 199 }
    }
}
