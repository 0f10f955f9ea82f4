/*
 * Runs the quotes repository end to end. Retrofit, using the common Moshi converter and OkHttp
 * client, calls a local stub whose address is set as a system property, and results are stored in
 * a Room quotes database. The test asks for a random quote and expects a DataResult.Success
 * holding a valid quote. It then expects the cached copy to equal that quote, so getRandomQuote
 * must write to the DAO before it returns.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talvarex.dev.androidtwelvewidgets.data.quotes.local.QuotesDB
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotableApi
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotesRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.di.network.BaseUrls
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.QuotesApiStub
import unnamed.DataResult

@RunWith(RobolectricTestRunner::class)
class QuotesRepositoryTest {
    private val stub = QuotesApiStub()
    private lateinit var db: QuotesDB

    @Before
    fun setUp() {
        // The stub's address, keyed by the host the test later passes to BaseUrls.of; tearDown
        // clears it again.
        System.setProperty("baseurl.zenquotes.io", stub.start())
        // allowMainThreadQueries lets blocking DAO calls run on the test thread, which Robolectric
        // treats as the main thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), QuotesDB::class.java, "quotes.db")
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        stub.stop()
        System.clearProperty("baseurl.zenquotes.io")
    }

    @Test
    fun getsTheQuoteOfTheDayAndCachesIt() = runBlocking {
        // addLast puts the reflective Kotlin adapter after the built-in ones, so it only handles
        // classes nothing else can.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(BaseUrls.of("https://zenquotes.io/"))
            .addConverterFactory(CommonNetworkModule.provideMoshiConverterFactory(moshi))
            .client(CommonNetworkModule.provideOkHttpClient(CommonNetworkModule.providePrettyLoggingInterceptor()))
            .build().create(QuotableApi::class.java)
        // The remote source is given Dispatchers.IO, and runBlocking waits for the call to finish
        // on it.
        val repository = QuotesRepositoryImpl(QuotesRemoteDataSource(api, Dispatchers.IO), db.quoteDao())

        val result = repository.getRandomQuote()

        assertTrue(result is DataResult.Success)
        val quote = (result as DataResult.Success).data
        assertTrue(quote.isValid())
        // Equality requires the cache to hold exactly the quote that was returned, not a refetched
        // one.
        assertEquals(quote, repository.getCachedData())
    }
}
