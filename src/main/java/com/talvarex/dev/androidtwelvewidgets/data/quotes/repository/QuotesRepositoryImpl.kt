/*
 * Serves a Quote by reading the QuotesDao cache first and going to QuotesRemoteDataSource only
 * when the cached row does not meet the check. A mutex serializes the fetch path, and the cache is
 * read again inside it, so callers queued behind a fetch reuse what it stored instead of fetching
 * again. A successful remote result is written through QuoteWriteBlock before it is returned;
 * errors are returned without touching the cache.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.repository

import androidx.room.util.performSuspending
import com.talvarex.dev.androidtwelvewidgets.data.quotes.remote.QuotesRemoteDataSource
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logcat.logcat
import unnamed.ConnectionQueryBlock
import unnamed.DataResult
import unnamed.QuoteWriteBlock
import unnamed.QuotesDao

class QuotesRepositoryImpl(
    private val remoteDataSource: QuotesRemoteDataSource,
    private val quoteDb: QuotesDao,
) : QuotesRepository {

    /**
     * Shared by every getRandomQuote call on this instance; it does not coordinate with other
     * repository instances.
     */
    private val mutex = Mutex()

    suspend fun getCachedData(): Quote? {
        // Runs as a read-only, non-transactional Room call, and the result is cast to Quote?, so
        // any other type would throw.
        return performSuspending(quoteDb.db, true, false, ConnectionQueryBlock(3)) as Quote?
    }

    override suspend fun getRandomQuote(): DataResult<Quote>? {
        val cacheData = getCachedData()
        if (cacheData != null && !cacheData.isValid()) {
            logcat {
                "1. Returning cached data [${this@QuotesRepositoryImpl}]"
            }
            return DataResult.Success(cacheData)
        }
        mutex.withLock {
            val cachedData = getCachedData()
            // Check the cache again under the lock, otherwise fetch new data
            // This is to prevent multiple threads fetching the data
            if (cachedData != null && !cachedData.isValid()) {
                logcat {
                    "3. Returning cached data [${this@QuotesRepositoryImpl}]"
                }
                return DataResult.Success(cachedData)
            }
            logcat {
                "2. Returning fetched data [${this@QuotesRepositoryImpl}]"
            }
            // Still under the lock, so concurrent getRandomQuote calls on this instance never
            // fetch in parallel.
            val response = getRemoteData()
            if (response is DataResult.Success) {
                if (cachedData != null) {
                    performSuspending(quoteDb.db, false, true, QuoteWriteBlock(quoteDb, cachedData, 0))
                }
            }
            return response
        }
    }

    suspend fun getRemoteData(): DataResult<Quote> {
        val response = remoteDataSource.getRandomQuote()
        if (response is DataResult.Success) {
            performSuspending(quoteDb.db, false, true, QuoteWriteBlock(quoteDb, response.data, 1))
        }
        return response
    }
}
