/*
 * Round-trips one configuration record through the Room-backed repository on a file database in
 * the Robolectric application. The record is saved, read back both by get and by the first value
 * of observe, then deleted, after which get gives null.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance

import androidx.room.Room
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.RoomWidgetConfigurationRepository
import com.talvarex.dev.widgetfoundry.data.configuration.WidgetFoundryConfigurationDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoundryConfigurationTest {

    @Test
    fun aFoundryConfigSavesItsRecordAndDeletesIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, WidgetFoundryConfigurationDatabase::class.java, "widget-foundry-configurations.db").build()
        val repository = RoomWidgetConfigurationRepository(db.configurationDao())
        // Fixed field values, timestamp included, so the read-back entry can be compared with the
        // saved one by assertEquals.
        val entry = RecordEntry(instanceId = 7, widgetTypeId = "remaining_screen_time_progress", configured = true, updatedAtEpochMillis = 1_700_000_000_000L)
        repository.save(entry)
        assertEquals(entry, repository.get(7))
        // first takes one emission and then cancels the collection, so the open-ended observation
        // does not block the test.
        assertEquals(entry, repository.observe(7).first())
        repository.delete(7)
        assertNull(repository.get(7))
        db.close()
    }
}
