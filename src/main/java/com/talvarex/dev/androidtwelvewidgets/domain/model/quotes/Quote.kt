package com.talvarex.dev.androidtwelvewidgets.domain.model.quotes

/**
 * A quote as quotes.db stores it (table Quote: id TEXT PK, content, author, createdAt).
 * [createdAt] is when it was stored; a quote is valid when it has both a text and an author.
 */
data class Quote(
    val id: String,
    val content: String?,
    val author: String?,
    val createdAt: Long = System.currentTimeMillis(),
) {
    fun isValid(): Boolean = !content.isNullOrBlank() && !author.isNullOrBlank()
}
