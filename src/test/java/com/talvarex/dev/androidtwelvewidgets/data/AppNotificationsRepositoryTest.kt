/*
 * Stores notifications in a Room database file and reads them back through the repository. A
 * package shows its newest notification, with its fields and icon bytes intact, and shows nothing
 * once deleted. Another package's notification is untouched.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationsDatabase
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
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
class AppNotificationsRepositoryTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppNotificationsDatabase::class.java, "app-notifications.db").build()
    private val repository = AppNotificationsRepositoryImpl(db.notificationDao(), Dispatchers.IO)

    @After
    fun tearDown() = db.close()

    @Test
    fun aPackageShowsItsNewestNotificationUntilDeleted() = runBlocking {
        val older = AppNotification("org.chat", "Ann", "hi", 1_000L, null)
        val newer = AppNotification("org.chat", "Bob", "lunch?", 2_000L, 42, byteArrayOf(1, 2))
        // The newer notification is inserted first, so the read must go by timestamp rather than
        // by insertion order: 2_000 beats 1_000.
        repository.insertNotification(newer)
        repository.insertNotification(older)
        // A second package shows that deleting org.chat removes only that package's rows.
        repository.insertNotification(AppNotification("org.mail", "Inbox", "3 new", 3_000L, null))

        val shown = repository.getNotification("org.chat").first()
        repository.deleteNotification("org.chat")

        assertEquals(listOf("Bob", "lunch?", 42), listOf(shown!!.title, shown.message, shown.iconId))
        // The icon bytes come back as stored. They are compared as lists because ByteArray
        // equality is by identity.
        assertEquals(listOf<Byte>(1, 2), shown.iconBitmap!!.toList())
        // After the delete, the first value is null rather than the older notification, so the
        // delete removes every notification of the package.
        assertNull(repository.getNotification("org.chat").first())
        assertEquals("Inbox", repository.getNotification("org.mail").first()!!.title)
    }
}
