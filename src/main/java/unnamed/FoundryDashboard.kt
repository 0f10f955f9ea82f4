/*
 * Provides the foundry widgets' Glance building blocks: plain holders for weather, strings and the
 * dashboard model, a Hilt entry point for the weather repository, a generic rounded surface, and
 * the typographic dashboard. resolveSizeLong picks the dark or light surface colour and applies
 * the record's opacity as alpha; for example, 80 gives 0.8. TypographicDashboardContent reads only
 * its model and strings, so time, weather and event data must be gathered before it is composed.
 * It ends with a row of launch buttons built by DashboardButton.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.fillMaxHeight
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenCalendarAppAction
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.domain.repository.WeatherRepository
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Provider

/** The weather read of a foundry widget: temperature with its unit, condition and icon. */
data class WeatherWidgetData(val temperature: String, val condition: String, val icon: Drawable?)

/** The dashboard's weather line: the place, the summary and the icon. */
data class WeatherDisplay(val city: String?, val summary: String?, val drawable: Drawable?)

/** The dashboard's texts, read once per composition from the resources. */
data class DashboardStrings(
    val loading: String,
    val weatherUnavailable: String,
    val noEvents: String,
    val calendarUnavailable: String,
    val untitledEvent: String,
    val starting: String,
    val minutesSuffix: String,
)

/** What the dashboard shows. */
data class DashboardModel(
    val currentTime: LocalDateTime,
    val is24Hour: Boolean,
    val city: String,
    val weatherSummary: String,
    val weatherIcon: Drawable?,
    val eventTitle: String?,
    val eventCountdown: String?,
    val eventStarting: String,
    val placeholderDrawable: Int,
)

/** Padding of a foundry surface, in dp. */
data class ContentPadding(val value: Float)

/**
 * A day/night pair; Glance picks the variant from the widget's night mode when it renders.
 */
object FoundryColors {
    val dashboardBackground: ColorProvider = ColorProvider(day = Color(0xFFF1F3F8), night = Color(0xFF15181D))
}

/** The weather repository for the foundry widgets (the dashboard's weather line): RepositoryModule's WeatherApiRepository. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetDataProvider {
    /**
     * Injected as a Provider, so the repository is obtained from the component on get(), not when
     * the entry point is resolved.
     */
    val weatherApiRepository: Provider<WeatherRepository>
}

/**
 * A full-size foundry surface: [background], rounded by [cornerRadius] dp, padded, tappable when
 * [onClick] is set, after [modifier] (e.g. its semantics). It fills the widget, which the host
 * makes at least [minHeight] tall (the widget info's minimum).
 */
@Composable
fun FoundrySurface(
    background: ColorProvider,
    padding: ContentPadding,
    cornerRadius: Float,
    onClick: Action?,
    minHeight: MinimumHeight? = null,
    modifier: GlanceModifier = GlanceModifier,
    content: @Composable () -> Unit,
) {
    // fillMaxSize comes first so the surface fills the widget, and padding comes last so it insets
    // only the content.
    var modifier = modifier.fillMaxSize().background(background).cornerRadius(cornerRadius.dp).padding(padding.value.dp)
    // When onClick is null, no clickable is added and the surface itself takes no taps.
    if (onClick != null) modifier = modifier.clickable(onClick)
    // Content is centred vertically and aligned to the start edge.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) { content() }
}

/**
 * The record's surface colour for [settings]: dark or light, at the record's opacity.
 */
fun resolveSizeLong(settings: WidgetSettings, entry: RecordEntry): Color =
    (if (settings.isDark) Color(0xFF1B1E24) else Color(0xFFFFFFFF)).copy(alpha = entry.appearance.opacity / 100f)

/**
 * The typographic dashboard: the time in large thin monospace digits, then the weather line
 * (icon, place and summary) and the next event of today with the minutes until it starts.
 */
@Composable
fun TypographicDashboardContent(
    context: Context,
    size: WidgetSettings,
    model: DashboardModel,
    widgetSize: Color,
    strings: DashboardStrings,
) {
    // Primary and secondary text colours follow the settings' dark flag rather than a day/night
    // ColorProvider pair.
    val ink = ColorProvider(if (size.isDark) Color(0xFFE3E2E6) else Color(0xFF1B1B1F))
    val soft = ColorProvider(if (size.isDark) Color(0xFFB9C3D6) else Color(0xFF44474E))
    // The 12-hour pattern has no AM/PM marker. For example, 13:05 shows as 1:05, and as 13:05 in
    // 24-hour mode.
    val time = model.currentTime.format(DateTimeFormatter.ofPattern(if (model.is24Hour) "HH:mm" else "h:mm"))
    // Converts 18 dp to pixels for the icon bitmap. For example, density 2.75 gives 49.5, which
    // toInt truncates to 49 px.
    val icon = 18 * context.resources.displayMetrics.density
    // Fills the whole column with the passed colour before the 16 dp inset.
    Column(modifier = GlanceModifier.fillMaxSize().background(widgetSize).padding(16.dp)) {
        Text(time, style = TextStyle(color = ink, fontSize = 44.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Normal))
        Spacer(GlanceModifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without a weather icon, neither the image nor its spacer is added, so the weather
            // text starts at the row's edge.
            model.weatherIcon?.let {
                // The drawable is rasterised at the pixel size above and shown in an 18 dp box,
                // which matches the device density.
                Image(ImageProvider(it.toBitmap(icon.toInt(), icon.toInt())), null, GlanceModifier.size(18.dp))
                Spacer(GlanceModifier.width(6.dp))
            }
            // Blank parts are dropped before joining, so a blank city leaves only the summary with
            // no dangling separator. If both are blank, the text is empty.
            val weather = listOf(model.city, model.weatherSummary).filter { it.isNotBlank() }.joinToString(" · ")
            Text(weather, style = TextStyle(color = soft, fontSize = 14.sp, fontFamily = FontFamily.Monospace))
        }
        // The whole event row, including its spacer, is skipped when there is no event title.
        model.eventTitle?.let { title ->
            Spacer(GlanceModifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(ImageProvider(model.placeholderDrawable), null, GlanceModifier.size(18.dp))
                Spacer(GlanceModifier.width(6.dp))
                // An event that starts within the minute shows the starting text instead of 0 minutes.
                val countdown = model.eventCountdown?.let { if (it == "0${strings.minutesSuffix}") model.eventStarting else it }
                // listOfNotNull drops a null countdown, so the row then reads only the title.
                Text(listOfNotNull(title, countdown).joinToString(" · "), style = TextStyle(color = soft, fontSize = 14.sp, fontFamily = FontFamily.Monospace))
            }
        }
        // This app's launcher screen, the weather app and the calendar (ActionButtonsContent), each
        // with its content description.
        val weatherApp = Intent(Intent.ACTION_VIEW, Uri.parse("dynact://velour/weather/ProxyActivity"))
            .setClassName("com.google.android.googlequicksearchbox", "com.google.android.apps.gsa.velour.DynamicActivityTrampoline")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The three buttons total 168 dp in a 32 dp high row.
        Row(GlanceModifier.height(32.dp)) {
            // The !! requires this app to declare a launcher activity; without one, composition
            // throws here.
            DashboardButton(42, actionStartActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!), context.getString(R.string.tab_home), R.drawable.ic_home, soft)
            // Opens the explicitly targeted activity from the intent built above, in a new task.
            DashboardButton(42, actionStartActivity(weatherApp), context.getString(R.string.widget_category_weather), R.drawable.ic_partly_cloudy_day, soft)
            // Opens the calendar through a Glance callback action instead of a direct intent, on a
            // button twice as wide as the others.
            DashboardButton(84, actionRunCallback<OpenCalendarAppAction>(), context.getString(R.string.widget_category_calendar), R.drawable.ic_calendar, soft)
        }
    }
}

/** One of the dashboard's buttons, [width] dp wide: [icon] over its [description] in [ink], [action] on a tap. */
@Composable
private fun DashboardButton(width: Int, action: Action, description: String, icon: Int, ink: ColorProvider) =
    Column(GlanceModifier.fillMaxHeight().width(width.dp).clickable(action).semantics { contentDescription = description },
        horizontalAlignment = Alignment.CenterHorizontally, verticalAlignment = Alignment.CenterVertically) {
        // The image carries no content description because the column's semantics already supply
        // one.
        Image(ImageProvider(icon), null, GlanceModifier.size(14.dp))
        // maxLines 1 keeps a long label to a single line within the 32 dp row.
        Text(description, style = TextStyle(color = ink, fontSize = 9.sp), maxLines = 1)
    }
