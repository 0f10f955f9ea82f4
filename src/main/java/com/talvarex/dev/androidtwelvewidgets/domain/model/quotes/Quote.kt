/*
 * Models a stored quote with a validity check, and offers a random pick from a small built-in list
 * for previews.
 */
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
    /**
     * Blank counts as missing, so content "  " or a null author makes a quote invalid.
     */
    fun isValid(): Boolean = !content.isNullOrBlank() && !author.isNullOrBlank()

    companion object {
        // random() gives every sample the same id, "sample", so two picks can only be told apart
        // by their content.
        private val samples = listOf(
            "Well begun is half done." to "Aristotle",
            "Knowing yourself is the beginning of all wisdom." to "Aristotle",
            "The journey of a thousand miles begins with one step." to "Lao Tzu",
        )

        /** One of a few sample quotes, for previews that have no stored quote. */
        fun random(): Quote = samples.random().let { (content, author) -> Quote("sample", content, author) }
    }
}
