/*
 * Renders the foundry glyph grid widget. The stored style is rasterised into a bitmap of round
 * dots, each lit or unlit by the style's pixel set, and the bitmap is shown through the shared
 * widget runtime. MaterialFoundryGlyphGridWidget fills SharedWidgetRuntime's hooks: settings from
 * night mode, a Preferences state definition, the repository from FoundryServices, and a default
 * record whenever the stored record is of another type. GlyphGridColors supply the ARGB pairs that
 * the Compose preview uses too.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.fillMaxSize
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle
import com.talvarex.dev.widgetfoundry.data.configuration.MigrationDao
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.runtime.SharedWidgetRuntime

/** The foundry widget types the glyph screens name, by their catalog key. */
enum class FoundryWidgetType(val key: String) {
    /**
     * The key equals the widget type id written into records, and the widget compares stored
     * records against it.
     */
    GLYPH_GRID("foundry.glyph-grid"),
}

/** A foundry widget's stored configuration. */
typealias FoundryWidgetConfig = RecordEntry

/** The configuration a widget of [widgetTypeId] starts from before any is stored. */
fun RecordEntry.Companion.createDefault(appWidgetId: Int, widgetTypeId: String): RecordEntry =
    RecordEntry.defaultFor(appWidgetId, widgetTypeId)

/** The foundry widgets' stores, as the receivers reach them: the theme repository over the configuration store. */
object FoundryServices {
    // A single stateless ConfigurationStore instance that resolves the repository from the given
    // context on each get.
    val themeRepository = ConfigurationStore()

    class ConfigurationStore {
        fun get(context: Context): MigrationDao = WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(context)
    }
}

/** The glyph grid's colours (ARGB): lit and unlit cells, by night or by day. */
object GlyphGridColors {
    /**
     * Lit cells are near-white at night and near-black by day.
     */
    fun lit(isDark: Boolean): Int = if (isDark) 0xFFF1F1F1.toInt() else 0xFF1B1B1F.toInt()
    /**
     * Unlit cells are muted greys: dark at night, light by day.
     */
    fun unlit(isDark: Boolean): Int = if (isDark) 0xFF2E3036.toInt() else 0xFFD9DCE3.toInt()
}

/**
 * [style]'s 13 x 13 grid drawn onto a square bitmap of [sizePx]: a round dot per cell inside the
 * outline, lit cells in [lit], the others in [unlit].
 */
fun glyphGridBitmap(sizePx: Int, style: GlyphGridStyle, lit: Int, unlit: Int): Bitmap {
    // ARGB_8888 keeps transparency around and between the dots, and keeps their anti-aliased
    // edges.
    val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The cell size is a float, so the grid spans the whole bitmap without integer rounding. For
    // example, 440 px split over 13 cells gives about 33.85 px.
    val cell = sizePx / GlyphGridStyle.SIZE.toFloat()
    // Indexes run row by row, with index = row * SIZE + column.
    for (index in 0 until GlyphGridStyle.SIZE * GlyphGridStyle.SIZE) {
        // Cells outside the outline are skipped, so those spots stay transparent.
        if (!GlyphGridStyle.isInside(index)) continue
        // A cell is lit only when its index is in style.pixels.
        paint.color = if (index in style.pixels) lit else unlit
        // Centres sit half a cell in from each cell's corner. A 0.4-cell radius leaves a 0.2-cell
        // gap between neighbouring dots.
        canvas.drawCircle(
            (index % GlyphGridStyle.SIZE + 0.5f) * cell,
            (index / GlyphGridStyle.SIZE + 0.5f) * cell,
            cell * 0.4f,
            paint,
        )
    }
    return bitmap
}

/**
 * The foundry's glyph grid on the shared widget runtime (FoundryGlyphGridReceiver's widget): the
 * stored [GlyphGridStyle]'s lit cells on the round surface; a record without one shows an unlit
 * grid.
 */
class MaterialFoundryGlyphGridWidget : SharedWidgetRuntime() {
    /**
     * The catalog key serves as the widget name and as the type id of default records.
     */
    val widgetKey = FoundryWidgetType.GLYPH_GRID.key

    /**
     * Nothing needs preparing before rendering.
     */
    override fun prepare(context: Context) {
    }

    override fun loadSettings(context: Context) = ContextHelper.readSettings(context)

    override fun loadState(context: Context) = PreferencesGlanceStateDefinition

    /**
     * The runtime's colour-provider hook returns the configuration repository from
     * FoundryServices.
     */
    override fun createColorProvider(context: Context) = FoundryServices.themeRepository.get(context)

    override fun getWidgetName(): String = widgetKey

    /**
     * The size value becomes the default record's instance id.
     */
    override fun resolveBrandForSize(size: Int) = RecordEntry.createDefault(size, widgetKey)

    /** A stored record of another widget type gives way to the grid's default record. */
    override fun requireNonNullBrand(brand: RecordEntry) =
        if (brand.widgetTypeId == widgetKey) brand else resolveBrandForSize(brand.instanceId)

    /**
     * Draws the record's style as a bitmap and places it, filling the space, inside the foundry
     * container.
     */
    @Composable
    override fun renderContent(settings: WidgetSettings, content: RecordEntry, modifier: GlanceModifier) {
        val context = LocalContext.current
        // A record whose style is not a GlyphGridStyle draws a default GlyphGridStyle.
        val style = content.style as? GlyphGridStyle ?: GlyphGridStyle()
        // Converts 160 dp to pixels and keeps at least SIZE, so every cell gets a pixel or more.
        // For example, density 3 gives 480 px.
        val size = (160 * context.resources.displayMetrics.density).toInt().coerceAtLeast(GlyphGridStyle.SIZE)
        FoundryLayout.Container(ConfigSection.backgroundColor, ContainerShape, ContainerStyle, 12f, modifier) {
            // The lit and unlit pair follows settings.isDark, so switching colours after a
            // night-mode change needs a new render.
            Image(
                provider = ImageProvider(glyphGridBitmap(size, style, GlyphGridColors.lit(settings.isDark), GlyphGridColors.unlit(settings.isDark))),
                contentDescription = context.getString(R.string.widget_foundry_glyph_grid),
                modifier = GlanceModifier.fillMaxSize(),
            )
        }
    }
}
