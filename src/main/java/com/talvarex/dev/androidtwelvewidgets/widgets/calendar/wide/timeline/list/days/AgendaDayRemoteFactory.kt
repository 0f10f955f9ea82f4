/*
 * Supplies the day-number rows of an agenda widget list by reading the days from a shared
 * calendar-days snapshot rather than holding its own copy. Because days is a getter that takes a
 * fresh snapshot on every read, the lifecycle callbacks have nothing to load and stay empty. Each
 * row colors its number from the widget's stored color configuration. It carries the day's epoch
 * milliseconds both as its item id and as its click extra.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import calendardays.CalendarDaysSource
import com.talvarex.dev.androidtwelvewidgets.data.calendar.CalendarDay
import entrypoints.ConfigurationProvider
import extensions.Clock
import extensions.setBackgroundTint
import extensions.withAlpha
import filters.CalendarDayFilter
import java.time.LocalDate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import palette.toTint
import resources.R

class AgendaDayRemoteFactory(
    private val context: Context,
    private val intent: Intent,
) : RemoteViewsService.RemoteViewsFactory {

    private val entryPoint = ServiceLocator.get<ConfigurationProvider>(context.applicationContext)
    /**
     * Captured once when the factory is created and used only for the past-day test; the today
     * highlight goes through Clock.isToday instead.
     */
    private val today = LocalDate.now()

    private fun readAppWidgetId() =
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    /**
     * Each access rebuilds the list from the current snapshot, so getCount, getViewAt and
     * getItemId each see the days as they stand at the moment of that read.
     */
    private val days: List<CalendarDay> get() = CalendarDaysSource.snapshot().monthDays().days().toList()

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int {
        return days.count()
    }

    override fun getViewAt(position: Int): RemoteViews {
        fun emptyRemoteViews() = RemoteViews(context.packageName, R.layout.item_agenda_day_index)
        val row = emptyRemoteViews()
        if (position < 0 || position >= days.count()) {
            return row
        }

        val appWidgetId = readAppWidgetId()
        // The factory runs off the main thread, so the widget configuration is read synchronously
        val colorSchemeResolver =
            runBlocking { entryPoint.source().observe(appWidgetId).firstOrNull() }
                ?: return row
        val colorScheme = runBlocking {
            colorSchemeResolver.resolve(context)
        }

        fun isEmpty(): Boolean = days.isEmpty()
        if (position < 0 || position >= days.count() || isEmpty()) {
            return row
        }

        val day = days[position]
        // Today uses the accent color, past days are dimmed
        val textColor = if (Clock.isToday(day.date)) {
            colorSchemeResolver.accentColor(colorScheme)
        } else if (CalendarDayFilter.isNotPast(day, today)) {
            colorSchemeResolver.textColor(colorScheme)
        } else {
            colorSchemeResolver.textColor(colorScheme).withAlpha(0.35f)
        }
        row.setTextColor(R.id.textview_day, textColor)
        row.setTextViewText(R.id.textview_day, day.date.dayOfMonth.toString())
        // The today marker is shown only for the current day, but it is tinted with the accent
        // color on every row whether it is visible or not.
        row.setViewVisibility(R.id.imageview_today, if (Clock.isToday(day.date)) View.VISIBLE else View.GONE)
        row.setBackgroundTint(R.id.imageview_today, colorSchemeResolver.accentColor(colorScheme).toTint())

        val bundle = Bundle()
        // The click extra is the day converted by Clock.toMillis, the same value getItemId returns
        // for this position. The click handler therefore receives a time rather than an event id
        // under the shared ITEM_CLICK_EVENT key.
        bundle.putLong("ITEM_CLICK_EVENT", Clock.toMillis(day.date))
        val fillInIntent = Intent().apply { putExtras(bundle) }
        row.setOnClickFillInIntent(R.id.textview_day, fillInIntent)
        return row
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.item_agenda_day_index)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        if (days.isEmpty() || position !in 0..days.lastIndex) {
            return -1
        }

        return Clock.toMillis(days[position].date)
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
