/*
 * Checks the purchases cache DAO against a Room database built on the Robolectric application. A
 * purchase is inserted, then inserted again under the same order ID with a new state, then read
 * back and cleared. The test expects exactly one row afterwards, so a repeated order ID must
 * replace the stored row rather than add a second one.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase
import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchasesCacheTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PurchasesDatabase::class.java, "purchases.db").build()

    @After
    fun tearDown() = db.close()

    @Test
    fun purchaseIsCachedByOrderIdAndCleared() = runBlocking {
        val dao = db.purchasesDao()
        val pending = CachedPurchase("GPA.1", "premium", 1_700_000_000_000L, 2, "token-1", false)

        dao.insert(pending)
        // Same order ID "GPA.1", now in state 1 and acknowledged; getAll must return only this
        // copy.
        dao.insert(pending.copy(purchaseState = 1, isAcknowledged = true))
        val cached = dao.getAll()
        dao.clear()

        assertEquals(listOf(pending.copy(purchaseState = 1, isAcknowledged = true)), cached)
        // Clearing must leave an empty list, not null.
        assertEquals(emptyList<CachedPurchase>(), dao.getAll())
    }
}
