package stubs

import com.sun.net.httpserver.HttpExchange
import java.time.LocalDate

/**
 * Stand-in for the remote quotes API (zenquotes.io), for the tests and the start:
 * GET /?api=today -> [{"q": quote, "a": author, "h": html}], the quote of the day picked from its
 * own small list by the date; GET /?api=random picks one by the request count.
 */
class QuotesApiStub : StubServer() {
    /**
     * Counts random requests so that they cycle through the seven quotes in order, where
     * zenquotes.io picks one at random.
     */
    private var served = 0

    override fun handle(
        method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange,
    ): Pair<Int, String> {
        if (method != "GET" || path != "/") return 404 to json(mapOf("error" to "Not found"))
        val quote = when (query["api"]) {
            "today" -> QUOTES[LocalDate.now().toEpochDay().mod(QUOTES.size)]
            "random" -> QUOTES[synchronized(this) { served++ } % QUOTES.size]
            else -> return 400 to json(listOf(mapOf("q" to "Unrecognized API request.", "a" to "zenquotes.io")))
        }
        return 200 to json(listOf(mapOf("q" to quote.first, "a" to quote.second,
            "h" to "<blockquote>&ldquo;${quote.first}&rdquo; &mdash; <footer>${quote.second}</footer></blockquote>")))
    }

    private companion object {
        val QUOTES = listOf(
            "The only way to do great work is to love what you do." to "Steve Jobs",
            "Well begun is half done." to "Aristotle",
            "Simplicity is the ultimate sophistication." to "Leonardo da Vinci",
            "It always seems impossible until it's done." to "Nelson Mandela",
            "Whatever you are, be a good one." to "Abraham Lincoln",
            "Act as if what you do makes a difference. It does." to "William James",
            "Knowing is not enough; we must apply." to "Johann Wolfgang von Goethe",
        )
    }
}
