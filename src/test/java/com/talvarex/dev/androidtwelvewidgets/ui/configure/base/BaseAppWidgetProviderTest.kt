/*
 * Checks that BaseAppWidgetProvider.onDeleted removes the stored configuration of the deleted
 * widget id only. Rows for ids 3 and 4 are saved through the DAO from the Hilt entry point, and
 * onDeleted is then called for id 3 alone.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MigrationRecord
import unnamed.WidgetContentsDAOEntryPoint

@RunWith(RobolectricTestRunner::class)
class BaseAppWidgetProviderTest {

    @Test
    fun removingAWidgetDeletesOnlyItsStoredConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        val dao = EntryPointAccessors.fromApplication(app, WidgetContentsDAOEntryPoint::class.java).widgetDao()
        runBlocking {
            for (id in listOf(3, 4)) dao.save(MigrationRecord(widgetId = id, palette = WidgetPalette.default(),
                backgroundColor = "background", shapeId = "rounded", temperatureUnit = "C"))
        }

        // An anonymous subclass is enough to instantiate the provider, because the test needs only
        // its inherited onDeleted.
        object : BaseAppWidgetProvider() {}.onDeleted(app, intArrayOf(3))

        var removed = false
        // Deletion may finish after onDeleted returns, so the test polls up to 100 times, 20 ms
        // apart, for row 3 to read as null.
        for (i in 0 until 100) {
            if (runBlocking { dao.getWidgetConfig(3) } == null) { removed = true; break }
            Thread.sleep(20)
        }
        assertTrue("row 3 still stored", removed)
        // Row 4 must survive, which shows that the deletion was limited to the given id.
        assertNotNull(runBlocking { dao.getWidgetConfig(4) })
    }
}
