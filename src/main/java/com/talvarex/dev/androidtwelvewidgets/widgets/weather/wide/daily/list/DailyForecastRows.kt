package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint
import unnamed.resolveWidgetColors

/** The row factory's blocking reads: the widget's stored config (id from the list intent) ... */
fun widgetConfigurationBlock(entryPoint: WidgetEntryPoint, factory: DailyForecastRemoteFactory): suspend CoroutineScope.() -> MigrationRecord? = {
    entryPoint.widgetConfigRepository().getWidgetConfig(factory.intent.getIntExtra("appWidgetId", 0)).first()
}

/** ... and the colours it is drawn with. */
fun colorSchemeBlock(record: MigrationRecord, context: Context): suspend CoroutineScope.() -> ColorScheme = {
    record.resolveWidgetColors(context)
}

/** A row's text colour: the user's primary text colour, else the scheme's text colour. */
fun textColorFor(record: MigrationRecord, scheme: ColorScheme): Int = record.levelColor(scheme).toArgb()

fun applyTheme(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
    views.setTextColor(viewId, textColorFor(record, scheme))
