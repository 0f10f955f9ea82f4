/*
 * Retries an OkHttp call inside the interceptor chain. Each attempt proceeds with the same
 * request, and attempt counts the retries already spent.
 */
package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a request again, up to [maxRetries] more times, while it fails with an I/O error or a 5xx answer. */
class RetryInterceptor(private val maxRetries: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                // A code below 500 returns at once. With maxRetries 2, a server that always fails
                // is called 3 times and its last 5xx response is returned.
                if (response.code < 500 || attempt >= maxRetries) return response
                // The failed response is closed before the next attempt so its connection can be
                // released.
                response.close()
            } catch (e: IOException) {
                if (attempt >= maxRetries) throw e
            }
            attempt++
        }
    }
}
