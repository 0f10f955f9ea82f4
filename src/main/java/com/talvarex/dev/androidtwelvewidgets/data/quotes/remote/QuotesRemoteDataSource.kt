/*
 * Fetches a quote on the given dispatcher inside safeApiCall and turns the first DTO into a Quote.
 * isValid decides between Success and an Error with a fixed message.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.remote

import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.safeApiCall
import unnamed.DataResult

class QuotesRemoteDataSource(
    private val quotableApi: QuotableApi,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getRandomQuote(): DataResult<Quote> {
        return safeApiCall(dispatcher) {
            // A null body, an empty list or a null first element throws here, inside the
            // safeApiCall block.
            val quote = quotableApi.getRandomQuote()!!.first()!!.toModel()
            if (quote.isValid()) {
                return@safeApiCall DataResult.Success(quote)
            }
            DataResult.Error("Unknown error")
        }
    }
}
