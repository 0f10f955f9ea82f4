/*
 * Supplies the rows of a widget's weekday header list, one short label per day. onDataSetChanged
 * refills the shared dayNames list, either from custom labels or from narrow locale names, and
 * getCount, getViewAt and getItemId all read it. Each row blocks on the widget's stored
 * configuration to pick a text color and carries a click payload for the start of today.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.header

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.talvarex.dev.androidtwelvewidgets.R
import unnamed.EntryPointResolver
import unnamed.WidgetColors
import unnamed.WidgetEntryPoint
import unnamed.resolveWidgetColors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import utils.FirstDayOfWeekProvider
import weekdays.WeekDayNames
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

class AgendaHeaderDayRemoteFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    private val dayNames = mutableListOf<String>()

    private val database = EntryPointResolver.resolve(context.applicationContext, WidgetEntryPoint::class.java)

    private val appWidgetId: Int
        get() = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    private fun loadDayNames() {
        dayNames.clear()
        // With custom labels off, names come from TextStyle.NARROW in the default locale, for
        // example a single letter such as M for Monday in English.
        val newDayNames = if (FirstDayOfWeekProvider.useCustomDayNames()) {
            WeekDayNames.dayLabels()
        } else {
            WeekDayNames.daysOfWeek().map {
                it.getDisplayName(TextStyle.NARROW, Locale.getDefault())
            }
        }
        dayNames.addAll(newDayNames)
    }

    override fun onCreate() {
        // Leaves dayNames empty, so getCount returns 0 until onDataSetChanged has run.
        WeekDayNames.daysOfWeek()
    }

    override fun onDataSetChanged() {
        loadDayNames()
    }

    override fun onDestroy() {
    }

    override fun getCount(): Int = dayNames.size

    override fun getViewAt(position: Int): RemoteViews {

        val insets = R.layout.item_timeline_day_header
        val initialState = RemoteViews(context.packageName, insets)
        if (position < 0 || position >= dayNames.size) {
            return initialState
        }
        // If no configuration is stored for this widget id, the bare header layout is returned
        // without text or click handling.
        val colorSchemeResolver = runBlocking {
            database.widgetConfigRepository().getWidgetConfig(appWidgetId)
                .first() ?: return@runBlocking null
        } ?: return initialState

        val text = dayNames.getOrNull(position) ?: return initialState
        val colorScheme = runBlocking {
            colorSchemeResolver.resolveWidgetColors(context)
        }
        initialState.apply {
            setTextColor(R.id.textview_day_name, WidgetColors.textColor(colorSchemeResolver, colorScheme))
            setTextViewText(R.id.textview_day_name, text)

            val bundle = Bundle()
            // Every row gets the same payload, midnight today in the system time zone as epoch
            // milliseconds, whatever its position.
            val todayFirst = LocalDate.now()
            bundle.putLong("ITEM_CLICK_EVENT", todayFirst.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            val fillIntent = Intent()
            fillIntent.putExtras(bundle)

            setOnClickFillInIntent(R.id.textview_day_name, fillIntent)
        }
        return initialState
    }

    override fun getLoadingView(): RemoteViews? = RemoteViews(context.packageName, R.layout.item_agenda_day_header)

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are the positions themselves; -1 is returned for positions outside the list, including
     * any position while it is empty.
     */
    override fun getItemId(position: Int): Long {
        return if (dayNames.isNotEmpty() && position >= 0 && position < dayNames.size) {
            position.toLong()
        } else {
            -1L
        }
    }

    override fun hasStableIds(): Boolean = true
}
