/*
 * Maps a quote response to a Quote whose id is today's day of year, so on 1 February the id is
 * "32" in every year.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.dto

import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import java.time.LocalDateTime

data class QuoteDTO(
    val q: String?,
    val a: String?
) {
    fun toModel(): Quote {
        return Quote(LocalDateTime.now().dayOfYear.toString(), q, a)
    }
}
