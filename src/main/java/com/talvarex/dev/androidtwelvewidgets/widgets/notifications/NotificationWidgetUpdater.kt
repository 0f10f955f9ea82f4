/*
 * Builds and pushes the RemoteViews for notification widgets. `updateWidget` reads the widget's
 * size from the host options, loads its colours, builds the views through `createRemoteViews`,
 * attaches a launch action for the selected app, and pushes the result. `createRemoteViews` is
 * also used by the configuration preview. It picks the layout from the shape, fills in default
 * text, and replaces that text with the notification's title, message and icon only when the
 * notification comes from the selected app. `updateAllWidgets` refreshes every placed widget that
 * has a stored config and passes no notification.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.WidgetColors
import unnamed.WidgetEntryPoint
import unnamed.applyTextColor
import unnamed.dpToPx
import unnamed.getWidgetIds
import unnamed.launchIntentFor
import unnamed.loadColors
import unnamed.selectedPackage
import unnamed.shape
import unnamed.setLaunchAction

object NotificationWidgetUpdater {

    suspend fun updateWidget(context: Context, widgetId: Int, config: MigrationRecord, notification: AppNotification?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // A portrait widget is sized by its min width and max height, and a landscape widget by
        // its max width and min height. A missing option reads as 0.
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        val width = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }

        val height = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(widgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }

        // The host options are in dp, so they are converted to pixels before being passed as the
        // size.
        val widgetSize = PreviewSize(width.dpToPx(), height.dpToPx())
        val colors = config.loadColors(context)

        val remoteViews = createRemoteViews(context, widgetSize, config, colors, notification, false)
        // The launch intent is attached to the root container after building, so preview views
        // built by the same function never get a click action.
        remoteViews.setLaunchAction(
            context,
            context.launchIntentFor(config.selectedPackage(context)),
            widgetId,
            R.id.root_container
        )

        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }

    fun createRemoteViews(
        context: Context,
        size: PreviewSize,
        config: MigrationRecord,
        colors: WidgetColors,
        notification: AppNotification?,
        isPreview: Boolean
    ): RemoteViews {
        // "rounded-square" is the key of the rectangle design
        val layout = if (config.shape == "rounded-square") {
            R.layout.notification_rectangle_widget
        } else {
            R.layout.notification_rounded_widget
        }
        // With a zero or negative width the bare inflated layout is returned, with no colours,
        // text or icons applied.
        val remoteViews = RemoteViews(context.packageName, layout)

        if (size.width > 0) {
            // Fetching the entry point from the application gives this singleton object access to
            // the injected photo decoder.
            val entryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
            val photoDecoder = entryPoint.photoDecoder()
            val selectedApplication = config.selectedPackage(context)

            // Set background color
            remoteViews.setInt(R.id.root_background, "setColorFilter", colors.backgroundColor.toArgb())

            // Set text colors
            applyTextColor(R.id.textview_title, colors, config, remoteViews)
            applyTextColor(R.id.textview_message, colors, config, remoteViews)

            // Set default text
            remoteViews.setTextViewText(R.id.textview_title, AppUtils.getAppLabel(context, selectedApplication) ?: "")
            // Defaults are written first and both icon views are hidden, so any case below that
            // skips the notification branch still shows consistent content.
            remoteViews.setTextViewText(R.id.textview_message, context.getString(R.string.no_notifications))
            remoteViews.setViewVisibility(R.id.imageview_app_icon, View.GONE)
            remoteViews.setViewVisibility(R.id.imageview_app_icon_background, View.GONE)

            // A notification from a different package, or any notification in a preview, does not
            // reach this branch. For example, a notification from app B on a widget set to app A
            // falls through to the app icon branch.
            if (notification != null && !isPreview && selectedApplication == notification.packageName) {
                // Set notification content
                remoteViews.setTextViewText(R.id.textview_title, notification.title)
                remoteViews.setTextViewText(R.id.textview_message, notification.message)

                // Both image views get the same bitmap, one through each decoder call. If the
                // Elvis check finds a null bitmap, it leaves that view unset, but the visibility
                // calls below still show it.
                if (notification.iconBitmap != null) {
                    runBlocking(Dispatchers.Default) {
                        photoDecoder.displayMediumImage(
                            contextWrapper = context,
                            remoteViews = remoteViews,
                            bitmap = notification.iconBitmap ?: return@runBlocking,
                            imageViewId = R.id.imageview_app_icon
                        )
                    }
                    runBlocking(Dispatchers.Default) {
                        photoDecoder.displayPhoto(
                            contextWrapper = context,
                            remoteViews = remoteViews,
                            bitmap = notification.iconBitmap ?: return@runBlocking,
                            imageViewId = R.id.imageview_app_icon_background
                        )
                    }
                    remoteViews.setViewVisibility(R.id.imageview_app_icon, View.VISIBLE)
                    remoteViews.setViewVisibility(R.id.imageview_app_icon_background, View.VISIBLE)
                    // The accent colour is applied as a filter only to the background image view,
                    // so it tints that copy while the foreground icon keeps its own colours.
                    remoteViews.setInt(
                        R.id.imageview_app_icon_background,
                        "setColorFilter",
                        colors.accentColor.toArgb()
                    )
                }

            } else if (!isPreview) {
                // Show the selected application's icon
                runBlocking(Dispatchers.Default) {
                    // This is reached when the notification is null or comes from another app. A
                    // preview skips icon loading entirely and keeps both icon views hidden.
                    photoDecoder.displayApplicationIcon(context, remoteViews, selectedApplication)
                }
            }
        }

        return remoteViews
    }

    suspend fun updateAllWidgets(context: Context, repository: WidgetConfigRepository) {
        // Widgets are updated one at a time. `first()` takes the currently stored config for each
        // id, and ids with no stored config are skipped. Passing a null notification makes each
        // widget show its default text and the selected app's icon.
        context.getWidgetIds(NotificationWidget::class.java).forEach { appWidgetId ->
            repository.getWidgetConfig(appWidgetId).first()?.let {
                updateWidget(context, appWidgetId, it, null)
            }
        }
    }
}
