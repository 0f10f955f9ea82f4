/*
 * Drives the glyph grid's configure activity through its Compose UI and checks the result end to
 * end. FoundryGlanceHost is started with the grid receiver before each test and stopped after it.
 * The test binds id 61, builds the activity with the app theme, opens the style sheet with
 * Customize, switches on one cell and presses Add. It then waits for the host to show a grid
 * bitmap whose centre pixel has the lit colour, and checks the activity's RESULT_OK and the style
 * stored in the configuration repository.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.widgets.FoundryGlanceHost
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid.FoundryGlyphGridReceiver
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.GlyphGridColors
import unnamed.WidgetFoundryRepositoryFactory

/** The glyph grid's configure screen: a cell switched on in the style sheet is stored and drawn by the placed widget. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FoundryGlyphGridConfigTest {
    private val app get() = FoundryGlanceHost.app

    @Before
    fun start() = FoundryGlanceHost.start(FoundryGlyphGridReceiver())

    @After
    fun stop() = FoundryGlanceHost.stop()

    @Test
    fun styleSheetChangesTheGrid() {
        val id = 61
        FoundryGlanceHost.bind(FoundryGlyphGridReceiver::class.java, id)
        val intent = Intent(app, FoundryGlyphGridConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val controller = Robolectric.buildActivity(FoundryGlyphGridConfigActivity::class.java, intent)
        // The theme is set on the activity before setup runs onCreate, so the Compose content is
        // built under it.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        val screen = controller.setup().get()
        // Idling after each click lets Compose recompose and the dialog appear before the next
        // lookup by text.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Compose.click(screen.window.decorView, app.getString(R.string.customize)))
        shadowOf(Looper.getMainLooper()).idle()
        // the sheet's cell in row 7, column 7 (the grid's middle)
        assertTrue(Compose.click(ShadowDialog.getLatestDialog().window!!.decorView, "7:7"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Compose.click(screen.window.decorView, app.getString(R.string.add_widget)))

        val name = app.getString(R.string.widget_foundry_glyph_grid)
        // Finds the one ImageView described by the widget's name and reads the pixel at its
        // bitmap's centre. It returns null while no such view is shown, or while several are,
        // since singleOrNull gives null for more than one match.
        fun middle(view: View): Int? = FoundryGlanceHost.views(view, ImageView::class.java).singleOrNull { it.contentDescription == name }
            ?.let { (it.drawable as BitmapDrawable).bitmap }?.let { it.getPixel(it.width / 2, it.height / 2) }
        // await keeps taking frames until the centre turns lit, because a frame drawn before the
        // save would show the grid unlit.
        val view = FoundryGlanceHost.await(id) { middle(it) == GlyphGridColors.lit(false) }
        assertEquals(GlyphGridColors.lit(false), middle(view))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Index 84 is the middle cell that the grid test reads as row 6, column 6 of a 13-wide
        // grid counted from zero, so the sheet's "7:7" label counts from one.
        assertEquals(GlyphGridStyle(setOf(84)), runBlocking { WidgetFoundryRepositoryFactory.getConfigurationRepository(app).get(id) }?.style)
    }
}
