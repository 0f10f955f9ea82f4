/*
 * Builds the purchases repository the way the billing module does, with a local API stub reached
 * through system properties and a Room database file. It pushes one purchase, acknowledges it by
 * order id, then inserts two cached purchases. It checks that the stub holds the purchase's
 * product, token and acknowledgement, and that the cache keeps only the newer entry. tearDown
 * closes the database, stops the stub and clears the properties.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import com.android.billingclient.api.Purchase
import com.squareup.moshi.Moshi
import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase
import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase
import com.talvarex.dev.androidtwelvewidgets.di.BillongModule
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PurchasesApiStub

@RunWith(RobolectricTestRunner::class)
class CachedPurchasesRepositoryTest {
    private val stub = PurchasesApiStub()
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PurchasesDatabase::class.java, "purchases.db").build()

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty("baseurl.api.purchases.example")
        System.clearProperty("purchases.apikey")
    }

    @Test
    fun purchaseIsReportedAcknowledgedAndCachedAlone() = runBlocking {
        System.setProperty("baseurl.api.purchases.example", stub.start())
        System.setProperty("purchases.apikey", "test-key")
        // the repository as the graph's billing module builds it
        val repository = BillongModule.providePurchasesRepository(
            CommonNetworkModule.providePrettyLoggingInterceptor(),
            CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().build()),
            db.purchasesDao(), Dispatchers.IO,
        )
        // acknowledged is false in the JSON, so only the later acknowledge call can set it on the
        // stub.
        val purchase = Purchase(
            """{"orderId":"GPA.7","packageName":"com.talvarex.dev.androidtwelvewidgets","productId":"premium","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token-7","acknowledged":false,"quantity":1}""",
            "signature",
        )
        val old = CachedPurchase("GPA.1", "premium", 1L, 1, "token-1", true)
        val new = CachedPurchase("GPA.7", "premium", 1_700_000_000_000L, 1, "token-7", true)

        repository.pushPurchase(purchase)
        repository.acknowledgePurchase("GPA.7")
        // Both entries are for the product "premium". After both inserts only GPA.7, the later
        // one, is left in the table.
        repository.insert(old)
        repository.insert(new)

        // The stub's record shows what was sent: productId and purchaseToken from the push, and
        // acknowledged true from the acknowledge call.
        assertEquals(listOf("premium", "token-7", true),
            stub.purchases["GPA.7"]!!.let { listOf(it["productId"], it["purchaseToken"], it["acknowledged"]) })
        assertEquals(listOf(new), db.purchasesDao().getAll())
    }
}
