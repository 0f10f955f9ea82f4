/*
 * Stores media metadata in a Room database file and checks three things through the repository:
 * the newest entry of a package is the one read, deleting removes all of the package's entries,
 * and another package's entry is untouched.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaMetadataRepositoryTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MediaMetadataDatabase::class.java, "media-metadata.db").build()

    @After
    fun tearDown() = db.close()

    @Test
    fun newestMetadataOfThePackageIsReadBackAndDeleted() = runBlocking {
        val repository = MediaMetadataRepositoryImpl(db.mediaMetadataDao(), Dispatchers.IO)
        // com.music gets two entries. Song B at 2_000 is newer than Song A at 1_000, so Song B is
        // read back.
        repository.insertMetadata(MediaMetadata(3, "Song A", "Artist", null, "com.music", timestamp = 1_000L))
        repository.insertMetadata(MediaMetadata(2, "Song B", "Artist", "Album", "com.music", timestamp = 2_000L))
        repository.insertMetadata(MediaMetadata(3, "Other", null, null, "com.other", timestamp = 3_000L))

        val newest = repository.getMetadata("com.music").first()
        repository.deleteMetadata("com.music")

        assertEquals("Song B", newest!!.title)
        // Null after the delete, so Song A was removed too, not only the newest row.
        assertNull(repository.getMetadata("com.music").first())
        // The delete was scoped to com.music, so com.other still reads its own entry.
        assertEquals("Other", repository.getMetadata("com.other").first()!!.title)
    }
}
