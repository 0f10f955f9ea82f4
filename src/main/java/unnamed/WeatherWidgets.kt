package unnamed

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.CoroutineScope

/** The weather widgets' card: its background tinted with the scheme's background colour. */
fun RemoteViews.applyColorScheme(scheme: ColorScheme) {
    setInt(R.id.root_background, "setColorFilter", scheme.background.toArgb())
}

/** The parts every weather layout shares once the weather is drawn. */
object WeatherDataUpdater {
    /** The loading spinner gives way to the refresh button, which asks for every widget's update. */
    fun setupViews(context: Context, views: RemoteViews, appWidgetId: Int) {
        views.setViewVisibility(R.id.loading, View.GONE)
        views.setViewVisibility(R.id.button_refresh, View.VISIBLE)
        views.setOnClickPendingIntent(R.id.button_refresh, RefreshPendingIntents.refreshIntent(context, appWidgetId))
    }
}

/** How the weather widgets colour their card and texts. */
object WeatherViewStyle {
    @JvmStatic
    fun applyColorScheme(views: RemoteViews, scheme: ColorScheme) = views.applyColorScheme(scheme)

    /** A text in the widget's text colour: the user's primary text colour, else the scheme's. */
    @JvmStatic
    fun applyTextStyle(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
        applyTextColor(viewId, scheme, record, views)

    /** The tint of the widget's icons and buttons (ARGB). */
    @JvmStatic
    fun iconTint(record: MigrationRecord, scheme: ColorScheme): Int = record.iconColor(scheme).toArgb()
}

/** A size option (dp) in pixels. */
val Int.dp: Int get() = dpToPx(this)

/** Blocks for Java callers that read a widget's config through CoroutineRunner.runBlocking. */
object WeatherConfigBlocks {
    @JvmStatic
    fun widgetConfiguration(repository: WidgetConfigRepository, widgetId: Int): suspend CoroutineScope.() -> MigrationRecord? =
        { repository.getConfig(widgetId) }
}
