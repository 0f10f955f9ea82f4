/*
 * Turns posted and removed status-bar notifications into stored AppNotification rows and redraws
 * of the notification widgets set to that app. Each entry point first looks up the matching widget
 * ids and does nothing more when there are none, so other apps' notifications are never converted
 * or stored. toAppNotification reads the title, picks the message text from the extras, and takes
 * the large icon or else the messaging user's icon as bytes. Both repositories are field-injected
 * and must be set before either entry point runs.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.app.Person
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.toByteArray
import unnamed.WidgetUtils
import unnamed.packageName
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetUpdater
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.logcat

class NotificationWidgetsHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    @Inject lateinit var notificationRepository: AppNotificationsRepositoryImpl
    @Inject lateinit var widgetConfigRepository: WidgetConfigRepository

    val scope = CoroutineScope(Dispatchers.Main)

    suspend fun getWidgetIdByPackageName(packageName: String): List<Int> {
        val widgetIds = WidgetUtils.getWidgetIds(context, NotificationWidget::class.java)
        return widgetIds.filter { appWidgetId ->
            val config = widgetConfigRepository.getWidgetConfig(appWidgetId).first()
            // True only when a config exists, its package matches, and its stored widgetId equals
            // this id. A config for widget 5 with the right package but a stored widgetId of 6
            // leaves widget 5 out.
            config.takeIf { it?.packageName == packageName }?.widgetId == appWidgetId
        }
    }

    /**
     * A notification of an app that a notification widget shows: it is stored as that app's
     * newest and those widgets show it. Other apps' notifications are ignored.
     */
    suspend fun updateNotificationWidgetsOnPost(sbn: StatusBarNotification) {
        val widgetIds = getWidgetIdByPackageName(sbn.packageName)
        // Checked before conversion, so icon decoding and storage are skipped for apps no widget
        // shows.
        if (widgetIds.isEmpty()) return
        val notification = toAppNotification(sbn, context)
        notificationRepository.insertNotification(notification)
        updateWidgets(widgetIds, notification)
    }

    /**
     * The app's notification was dismissed: its stored ones are deleted and its widgets cleared.
     */
    suspend fun updateNotificationWidgetsOnRemove(packageName: String) {
        val widgetIds = getWidgetIdByPackageName(packageName)
        if (widgetIds.isEmpty()) return
        // Deleting before the redraw leaves nothing stored for the app once its widgets are
        // cleared.
        notificationRepository.deleteNotification(packageName)
        updateWidgets(widgetIds, null)
    }

    private suspend fun updateWidgets(widgetIds: List<Int>, notification: AppNotification?) {
        widgetIds.forEach { appWidgetId ->
            val config = widgetConfigRepository.getWidgetConfig(appWidgetId).first() ?: return@forEach
            NotificationWidgetUpdater.updateWidget(context, appWidgetId, config, notification)
        }
    }

    /**
     * The context argument is used only for its application context, which loads the icon
     * drawables.
     */
    fun toAppNotification(notification: StatusBarNotification, context: Context): AppNotification {
        val applicationContext = context.applicationContext
        val packageName = notification.packageName
        val isGmail = packageName == "com.google.android.gm"

        var contentText = ""
        val extras = notification.notification.extras

        val title = extras.getCharSequence(NotificationExtrasKey.ExtraTitle.key)?.toString() ?: ""
        // This pass only logs each known extra, and Person entries are not read. Any exception
        // here is logged and conversion continues.
        try {
            for (extra in NotificationExtrasKey.entries) {
                when(extra.type) {
                    NotificationExtrasType.Text -> {
                        val extraString = getExtraText(extra.key,extras)
                        Log.d("NotificationWidgetsHelper", "[${extra.key}] $extraString")
                    }
                    NotificationExtrasType.Int -> {
                        val extraInt = extras.getInt(extra.key, -1)
                        Log.d("NotificationWidgetsHelper", "[${extra.key}] $extraInt")
                    }
                    NotificationExtrasType.Person -> {

                    }
                }
            }
        } catch (e: Exception) {
            logcat(LogPriority.ERROR) { e.toString() }
        }

        if (isGmail.not()) {
            // Keys with priority 100 to 199 are tried in enum declaration order, and the first
            // present CharSequence wins. If the first such key is absent and the second holds
            // text, the second's text is used. If none is present, the message stays empty.
            val extrasWithText = NotificationExtrasKey.entries.filter { it.priority in (100..199) }.map { it.key }
            for (fieldName in extrasWithText) {
                val extra = extras.getCharSequence(fieldName)?.toString()
                if (extra != null) {
                    contentText = extra
                    break
                }
            }

        } else {
            // For the single package matched above only the big-text extra counts. A null result
            // leaves the message empty, and a failed read also gives an empty string.
            val gbigText = getExtraText(NotificationExtrasKey.ExtraBigText.key,extras)
            if (gbigText != null) {
                contentText = gbigText
            }
        }

        var largeIcon: Bitmap? = null
        var personIcon: Bitmap? = null

        // The cast yields null when the extra is absent or not an Icon, and then no large icon is
        // decoded.
        @Suppress("DEPRECATION")
        val largeIcon1 = extras.get(NotificationExtrasKey.ExtraLargeIcon.key) as? Icon

        val largeIconDrawable = largeIcon1?.loadDrawable(applicationContext)
        if (largeIconDrawable != null) {
            largeIcon = largeIconDrawable.toBitmap()
        }
        // android.app.Person exists from API 28 on, so the messaging user's icon is only read
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val m = extras.get(NotificationExtrasKey.MessagingUser.key)
            if (m is Person) {
                m.icon?.loadDrawable(applicationContext)?.let {
                    personIcon = it.toBitmap()
                }
            }
        }
        // The large icon wins over the messaging user's icon
        val messageImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (largeIcon != null) largeIcon.toByteArray()
            else personIcon?.let { it.toByteArray() }
        } else null

        // The timestamp is the conversion time, not the notification's post time.
        return AppNotification(
            packageName = packageName,
            title = title,
            message = contentText,
            timestamp = System.currentTimeMillis(),
            0,
            iconBitmap = messageImage
        )
    }

    companion object {
        /**
         * A CharSequence, styled or not, becomes plain text. Otherwise getString is used, returning
         * null for a missing key. If that throws, the int value is returned as text, 0 when absent. Any other
         * failure returns an empty string.
         */
        private fun getExtraText(key: String, bundle: Bundle): String? {
            var extra: String?
            try {
                // A CharSequence is read through the untyped get so styled text is accepted. Only
                // other types fall through to the typed getters.
                val charSequence: Any? = bundle.get(key)
                if (charSequence is CharSequence) {
                    extra = charSequence.toString()
                } else {
                    extra = try {
                        bundle.getString(key, null)
                    } catch (e: Exception) {
                        bundle.getInt(key, 0).toString()
                    }
                }

            } catch (e: Exception) {
                extra = ""
                Log.e("NotificationWidgetsHelper", e.message ?: e.toString())
            }
            return extra
        }
    }
}
