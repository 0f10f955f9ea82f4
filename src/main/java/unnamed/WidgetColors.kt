package unnamed

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A classic widget's colours: background tint, accent (icon backgrounds) and text. */
class WidgetColors(val backgroundColor: Color, val accentColor: Color, val textColor: Color)

/** The widget's colours from its stored palette and the user's picks. */
fun MigrationRecord.loadColors(context: Context): WidgetColors {
    val scheme = widgetScheme(context)
    return WidgetColors(backgroundColor(scheme), Color(accentColor(scheme)), levelColor(scheme))
}

fun applyTextColor(viewId: Int, colors: WidgetColors, config: MigrationRecord, views: RemoteViews) {
    views.setTextColor(viewId, colors.textColor.toArgb())
}

/** The app whose content the widget shows and a tap opens: the one picked, else this app. */
fun MigrationRecord.selectedPackage(context: Context): String = launchTarget(context)

/** The widget's shape key ("rounded-square", "circle", ...). */
val MigrationRecord.shape: String get() = shapeId

fun Context.launchIntentFor(packageName: String): Intent = createLaunchIntent(this, packageName)

fun RemoteViews.setLaunchAction(context: Context, intent: Intent, appWidgetId: Int, viewId: Int) =
    setWidgetClick(this, context, intent, appWidgetId, viewId)

fun Context.getWidgetIds(provider: Class<out AppWidgetProvider>): IntArray = WidgetUtils.getWidgetIds(this, provider)

/** dp to pixels on this device. */
fun Int.dpToPx(): Int = dpToPx(this)
