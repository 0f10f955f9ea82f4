/*
 * Retrofit endpoint: a GET with the query api=today, decoded as a nullable list of nullable
 * QuoteDTOs.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.remote

import com.talvarex.dev.androidtwelvewidgets.data.quotes.dto.QuoteDTO
import retrofit2.http.GET

interface QuotableApi {
    @GET("?api=today")
    suspend fun getRandomQuote(): List<QuoteDTO?>?
}
