/*
 * Round-trips one widget configuration through the Room DAO: save it, read it once, take the first
 * value of the observing Flow, then delete it and read again. The record holds a palette built
 * from a user colour. Equality of the stored copy therefore also checks that the palette survives
 * storage, and the separate colorHex check pins that one field down directly.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.WidgetConfigDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MigrationRecord

@RunWith(RobolectricTestRunner::class)
class WidgetConfigDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WidgetConfigDatabase::class.java, "widget-configs.db")
        .build()

    @After
    fun tearDown() = db.close()

    @Test
    fun configIsSavedReadBackAndDeleted() = runBlocking {
        val dao = db.widgetConfigDao()
        val record = MigrationRecord(
            widgetId = 42, palette = WidgetPalette.fromUserColor(0x336699), backgroundColor = "primary",
            shapeId = "circle", temperatureUnit = "°C", messagingApp = "WhatsApp",
        )

        dao.save(record)
        val stored = dao.getWidgetConfig(42)
        // first() takes the current value and stops collecting, so the test does not hang on an
        // open query.
        val observed = dao.observeWidgetConfig(42).first()
        dao.delete(42)

        assertEquals(record, stored)
        assertEquals(record.palette.colorHex, stored!!.palette.colorHex)
        assertEquals(record, observed)
        // After deletion, the one-shot read returns null rather than throwing.
        assertNull(dao.getWidgetConfig(42))
    }
}
