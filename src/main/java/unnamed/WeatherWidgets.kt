/*
 * Collects what the weather widgets do to their RemoteViews once data is ready: tint the card,
 * swap the loading spinner for the refresh button, and colour texts and icons from the widget's
 * record and scheme. WeatherViewStyle's static members let Java builders reach the Kotlin
 * extensions and read scheme colours as ARGB ints. WeatherConfigBlocks hands back a suspend block
 * for a runner to execute instead of a result.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.CoroutineScope

/**
 * A widget's card tinted with the scheme's background colour: the weather layouts' root_background
 * image, the calendar layouts' root_container background (a layout without the view ignores it).
 */
fun RemoteViews.applyColorScheme(scheme: ColorScheme) {
    // setColorFilter tints the image itself with the background ARGB, while the container gets a
    // background tint list instead.
    setInt(R.id.root_background, "setColorFilter", scheme.background.toArgb())
    setColorStateList(R.id.root_container, "setBackgroundTintList", ColorStateList.valueOf(scheme.background.toArgb()))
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
    /**
     * Static wrapper so that Java builders can call the RemoteViews.applyColorScheme extension as
     * an ordinary static method.
     */
    @JvmStatic
    fun applyColorScheme(views: RemoteViews, scheme: ColorScheme) = views.applyColorScheme(scheme)

    /** A text in the widget's text colour: the user's primary text colour, else the scheme's. */
    @JvmStatic
    fun applyTextStyle(viewId: Int, scheme: ColorScheme, record: MigrationRecord, views: RemoteViews) =
        applyTextColor(viewId, scheme, record, views)

    /** The tint of the widget's icons and buttons (ARGB). */
    @JvmStatic
    fun iconTint(record: MigrationRecord, scheme: ColorScheme): Int = record.iconColor(scheme).toArgb()

    /** The scheme's colours as ARGB, for Java callers. */
    @JvmStatic
    fun background(scheme: ColorScheme): Int = scheme.background.toArgb()

    /**
     * surface, primary and onPrimary each return one scheme colour as an ARGB int, ready for
     * RemoteViews setters.
     */
    @JvmStatic
    fun surface(scheme: ColorScheme): Int = scheme.surface.toArgb()

    @JvmStatic
    fun primary(scheme: ColorScheme): Int = scheme.primary.toArgb()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Int = scheme.onPrimary.toArgb()

    /** The widget's text colour (ARGB): the user's primary text colour, else the scheme's. */
    @JvmStatic
    fun textColor(record: MigrationRecord, scheme: ColorScheme): Int = record.primaryTextColor(scheme)

    /** A light wash of [color] for the background behind an icon drawn in it. */
    @JvmStatic
    fun backgroundTint(color: Int): Int = ColorUtils.setAlphaComponent(color, 0x40)
}

/** A size option (dp) in pixels. */
val Int.dp: Int get() = dpToPx(this)

/** Blocks for Java callers that read a widget's config through CoroutineRunner.runBlocking. */
object WeatherConfigBlocks {
    // Returns the block rather than running it, so getConfig is called only when the runner
    // invokes the block. Its result is nullable, so the caller must handle a widget without a
    // config.
    @JvmStatic
    fun widgetConfiguration(repository: WidgetConfigRepository, widgetId: Int): suspend CoroutineScope.() -> MigrationRecord? =
        { repository.getConfig(widgetId) }
}
