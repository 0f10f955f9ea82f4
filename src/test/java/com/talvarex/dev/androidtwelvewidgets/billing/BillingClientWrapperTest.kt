/*
 * Tests the billing wrapper and view model under Robolectric, with no Play Store. A local
 * purchases API stub is reached through system properties that carry its address and key. The
 * first test shows that without a store nothing connects and no callback runs. The second feeds
 * purchases straight into the purchases listener, then polls the stub until one purchase is
 * acknowledged and the other reported. tearDown stops the stub and clears the properties so one
 * test's server does not leak into the next.
 */
package com.talvarex.dev.androidtwelvewidgets.billing

import androidx.room.Room
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.squareup.moshi.Moshi
import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase
import com.talvarex.dev.androidtwelvewidgets.di.BillongModule
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.PurchasesApiStub
import unnamed.PreferencesHolder

@RunWith(RobolectricTestRunner::class)
class BillingClientWrapperTest {
    private val stub = PurchasesApiStub()

    @After
    fun tearDown() {
        stub.stop()
        // Cleared after every test, even one that never set them, so the next test's repositories
        // read no stale address.
        System.clearProperty("baseurl.api.purchases.example")
        System.clearProperty("purchases.apikey")
    }

    @Test
    fun withNoStoreTheConnectionStaysDownAndNoProductOrPurchaseIsReported() {
        // The Robolectric application has no store service to bind to, so this wrapper never
        // becomes ready.
        val billing = BillingClientWrapper(RuntimeEnvironment.getApplication())
        var answered = false
        billing.queryProductLabels({ _, _ -> answered = true }, InAppSku.entries.map { it.label })
        // The test expects neither callback: without a connection, neither the product query nor
        // the purchases query answers.
        billing.runWhenConnected { billing.queryPurchasesAsync("inapp") { _, _ -> answered = true } }
        // Runs all pending main-looper work, so any callback that was going to come arrives before
        // the asserts.
        ShadowLooper.idleMainLooper()

        assertFalse(billing.ready.value)
        assertFalse(answered)
    }

    @Test
    fun aBoughtPurchaseIsReportedAndAcknowledgedUnlessTheStoreSaysItIsAlready() {
        // stub.start() returns the stub's base URL. With the key, this makes the repository built
        // next call the stub.
        System.setProperty("baseurl.api.purchases.example", stub.start())
        System.setProperty("purchases.apikey", "test-key")
        val app = RuntimeEnvironment.getApplication()
        val requests = mutableListOf<String>()
        // At BASIC level the interceptor logs one "--> METHOD url" line per request, which lets
        // the test count PATCH calls. The list is guarded because OkHttp logs from its own
        // threads.
        val repository = BillongModule.providePurchasesRepository(
            HttpLoggingInterceptor { synchronized(requests) { requests += it } }.setLevel(HttpLoggingInterceptor.Level.BASIC),
            CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().build()),
            Room.inMemoryDatabaseBuilder(app, PurchasesDatabase::class.java).build().purchasesDao(), Dispatchers.IO,
        )
        val viewModel = BillingViewModel(BillingClientWrapper(app), repository, PreferencesHolder(app))
        // Builds a Play purchase from its JSON and a signature. acknowledged decides whether the
        // app still has to acknowledge it.
        fun purchase(order: String, acknowledged: Boolean) = Purchase(
            """{"orderId":"$order","packageName":"${app.packageName}","productId":"premium","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$order","acknowledged":$acknowledged,"quantity":1}""",
            "signature",
        )

        // the store's listener gets the test's two purchases (no store answers here)
        viewModel.billingClient.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(purchase("GPA.7", acknowledged = false), purchase("GPA.8", acknowledged = true)),
        )
        var rounds = 0
        // Polls for up to 300 rounds of 20 ms, about six seconds, until the stub holds GPA.7 as
        // acknowledged and has GPA.8 at all. The network work runs off the main thread, so the
        // main looper is idled between sleeps to deliver its results.
        while (rounds++ < 300 && (stub.purchases["GPA.7"]?.get("acknowledged") != true || "GPA.8" !in stub.purchases)) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Ten more rounds give any extra PATCH, such as one for GPA.8, time to reach the log
        // before it is checked.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

        assertEquals(true, stub.purchases["GPA.7"]?.get("acknowledged"))
        assertEquals(listOf("GPA.7"), synchronized(requests) { requests.filter { it.startsWith("--> PATCH") }.map { it.substringAfter("/purchases/").substringBefore(' ') } })
    }
}
