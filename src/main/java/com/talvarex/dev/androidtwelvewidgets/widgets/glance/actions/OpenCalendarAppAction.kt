/*
 * Builds a view intent for the calendar provider's time path, with the current epoch milliseconds
 * as the last segment, and starts it.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import unnamed.GlanceAction

/** Opens the calendar app at the present moment (content://com.android.calendar/time/<now>). */
class OpenCalendarAppAction : GlanceAction {

    override fun perform(context: Context) {
        val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
        ContentUris.appendId(uri, System.currentTimeMillis())
        // NEW_TASK lets a non-Activity context start the activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
