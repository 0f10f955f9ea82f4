/*
 * Stores a glyph grid configuration for instance 41 directly in the repository, then binds and
 * updates that id through FoundryGlanceHost and samples the rendered bitmap cell by cell. The
 * bitmap is read as 13 by 13 cells. pixel maps a cell index to the centre of its cell, and the
 * samples are compared with the lit and unlit colours from GlyphGridColors and with transparent
 * zero.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph

import android.graphics.drawable.BitmapDrawable
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridReceiver
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.GlyphGridColors
import unnamed.WidgetFoundryRepositoryFactory

/** The foundry glyph grid placed by the host: the stored pattern's cells lit, the others not. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryGlyphGridTest {
    private val app get() = FoundryGlanceHost.app

    @Before
    fun start() = FoundryGlanceHost.start(FoundryGlyphGridReceiver())

    @After
    fun stop() = FoundryGlanceHost.stop()

    @Test
    fun gridLightsTheStoredPattern() {
        // the middle cell (row 6, column 6) and the top row's first cell inside the outline (row 0, column 4)
        runBlocking {
            WidgetFoundryRepositoryFactory.getConfigurationRepository(app).save(
                RecordEntry(instanceId = 41, widgetTypeId = "foundry.glyph-grid", configured = true, style = GlyphGridStyle(setOf(84, 4))),
            )
        }
        FoundryGlanceHost.bind(FoundryGlyphGridReceiver::class.java, 41)
        // The id is bound before update so the update broadcast reaches a widget the host knows.
        FoundryGlanceHost.update(FoundryGlyphGridReceiver::class.java, 41)
        val name = app.getString(R.string.widget_foundry_glyph_grid)
        fun grid(view: View) = FoundryGlanceHost.views(view, ImageView::class.java).singleOrNull { it.contentDescription == name }?.let { (it.drawable as BitmapDrawable).bitmap }
        // Column is index % 13 and row is index / 13, each plus half a cell, scaled to the bitmap.
        // For 84 on a 130-pixel bitmap, column 6 and row 6 both give 6.5 × 130 / 13 = 65.
        fun pixel(bitmap: Bitmap, index: Int) = bitmap.getPixel(((index % 13 + 0.5f) * bitmap.width / 13).toInt(), ((index / 13 + 0.5f) * bitmap.height / 13).toInt())
        val lit = GlyphGridColors.lit(false)
        val unlit = GlyphGridColors.unlit(false)
        // the session may draw a frame before it has read the stored record
        val bitmap = grid(FoundryGlanceHost.await(41) { view -> grid(view)?.let { pixel(it, 84) == lit } == true })!!
        fun cell(index: Int) = pixel(bitmap, index)
        // Cells 85 and 5 are the right-hand neighbours of the two lit cells, so they show that
        // only the stored indices are lit.
        assertEquals(listOf(lit, lit, unlit, unlit), listOf(cell(84), cell(4), cell(85), cell(5)))
        // a corner cell outside the round outline is not drawn
        assertEquals(0, cell(0))
    }
}
