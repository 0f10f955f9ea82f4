/*
 * Drives the purchases remote data source against a local stub server, through the same OkHttp
 * interceptors and Moshi converter the app uses. setUp stores the stub's address and an API key as
 * system properties before the client and Retrofit are built. tearDown stops the stub and clears
 * both properties so no later test sees them. Each call returns a Kotlin Result, so the tests
 * check success or failure rather than catching exceptions.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import com.squareup.moshi.Moshi
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchaseDto
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesApi
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.di.network.BaseUrls
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.PurchasesApiStub
import unnamed.ApiKeyInterceptor
import unnamed.RetryInterceptor

@RunWith(RobolectricTestRunner::class)
class PurchasesRemoteTest {
    private val stub = PurchasesApiStub()
    private lateinit var remote: PurchasesRemoteDataSource

    @Before
    fun setUp() {
        // stub.start() returns the stub's address; the property key names the host that is later
        // passed to BaseUrls.of.
        System.setProperty("baseurl.api.purchases.example", stub.start())
        System.setProperty("purchases.apikey", "test-key")
        // the purchases client as the app's graph builds it: API key, logging, retries
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiKeyInterceptor(1))
            .addInterceptor(CommonNetworkModule.providePrettyLoggingInterceptor())
            .addInterceptor(RetryInterceptor(3))
            .build()
        val api = Retrofit.Builder().baseUrl(BaseUrls.of("http://api.purchases.example:8081"))
            .addConverterFactory(CommonNetworkModule.provideMoshiConverterFactory(Moshi.Builder().build()))
            .client(client).build().create(PurchasesApi::class.java)
        // The data source gets only the API interface, so everything it sends passes through the
        // interceptor chain above.
        remote = PurchasesRemoteDataSource(api)
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("baseurl.api.purchases.example")
        System.clearProperty("purchases.apikey")
    }

    @Test
    fun purchaseIsReportedThenAcknowledged() = runBlocking {
        // The order ID here is also the key the stub files the received purchase under, which the
        // assertions below read back.
        val dto = PurchaseDto("GPA.1234-5678", "com.talvarex.dev.androidtwelvewidgets", "premium",
            1_700_000_000_000L, 1, "token-1", false, 1)

        val pushed = remote.pushPurchase(dto)
        val acknowledged = remote.acknowledgePurchase("GPA.1234-5678")

        // Both results must succeed; a failed HTTP call would surface here as isFailure rather
        // than as an exception.
        assertTrue(pushed.isSuccess && acknowledged.isSuccess)
        // stub.purchases maps an order ID to the fields the stub received, so this checks what
        // actually went over the wire.
        assertEquals("premium", stub.purchases["GPA.1234-5678"]!!["productId"])
        assertEquals(true, stub.purchases["GPA.1234-5678"]!!["acknowledged"])
    }

    @Test
    fun acknowledgingAnUnknownPurchaseFailsWithoutThrowing() = runBlocking {
        // The stub never received this order ID. The failure must come back wrapped in a Result,
        // because a thrown exception would end the test before the assertion runs.
        val result = remote.acknowledgePurchase("GPA.unknown")

        assertTrue(result.isFailure)
    }
}
