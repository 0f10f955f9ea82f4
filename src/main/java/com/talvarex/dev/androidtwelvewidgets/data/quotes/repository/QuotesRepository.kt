/*
 * Declares the single suspending call that fetches a random quote, wrapped in a DataResult, or
 * null.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.repository

import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import unnamed.DataResult

/** Where the quotes widget gets its quote (QuotesRepositoryImpl: quotes.db, else the remote API). */
interface QuotesRepository {
    suspend fun getRandomQuote(): DataResult<Quote>?
}
