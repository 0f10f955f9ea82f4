/*
 * Saves a widget configuration through the app's own repository and reads it back, to see how its
 * palette was rewritten. Both tests use widget id 900, and each writes and reads it in one
 * blocking call.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WidgetEntryPoint

/** Saving a widget config rewrites an old dynamic palette onto the system dynamic ones (Android 13+: index 0..5, else 0). */
@RunWith(RobolectricTestRunner::class)
class LegacyPaletteTest {
    /**
     * The repository comes from the Hilt entry point on the test application, so the save takes
     * the same path as in the app.
     */
    private fun savedPalette(palette: WidgetPalette): WidgetPalette? = runBlocking {
        val repository = EntryPointAccessors.fromApplication(WidgetHost.app, WidgetEntryPoint::class.java).widgetConfigRepository()
        repository.save(WidgetHost.record(900).copy(palette = palette))
        repository.getConfig(900)?.palette
    }

    @Test
    fun dynamicIndexOutsideTheSixSystemPalettesFallsToTheFirst() {
        // Index 7 lies outside 0..5, so on any API level it becomes system dynamic 0.
        assertEquals(WidgetPalette(WidgetPalette.ColorType.SYSTEM_DYNAMIC, 0), savedPalette(WidgetPalette(WidgetPalette.ColorType.DYNAMIC, 7)))
    }

    @Test
    fun basicPalettesAreKept() {
        // A basic palette is stored unchanged, index and all.
        assertEquals(WidgetPalette(WidgetPalette.ColorType.BASIC, 3), savedPalette(WidgetPalette(WidgetPalette.ColorType.BASIC, 3)))
    }
}
