package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

/**
 * Opens the calendar app at the given moment, as a content URI ending in "time/<timestamp>" with
 * the timestamp in epoch milliseconds.
 */
fun calendarTimeIntent(timestamp: Long) : Intent {
    val uriBuilder = CalendarContract.CONTENT_URI.buildUpon().apply {
        appendPath("time")
        ContentUris.appendId(this, timestamp)
    }
    // The new-task flag lets this start from a non-activity context such as a widget.
    return Intent(Intent.ACTION_VIEW)
        .setData(uriBuilder.build())
        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}

@Suppress("unused")
fun calendarEventIntent(eventId: Long) : Intent {
    val uri = ContentUris.withAppendedId(CalendarContract .Events.CONTENT_URI, eventId)
    return Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}

/**
 * FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras, so only a different
 * requestCode keeps otherwise-equal intents apart.
 */
fun calendarPendingIntent(context: Context, intent: Intent, requestCode: Int) : PendingIntent {
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

fun calendarAddEventIntent(context: Context, requestCode: Int) : PendingIntent {
    val intent = Intent(Intent.ACTION_EDIT)
    intent.type = CalendarContract.Events.CONTENT_ITEM_TYPE
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}
