/*
 * An OkHttp interceptor that adds one API-key header before the request goes on down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API-key header of one of the app's own APIs to every request. [api] 1 = the purchases
 * API (X-Api-Key). The key is not in the app's sources, so it is the setting "purchases.apikey".
 */
class ApiKeyInterceptor(private val api: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = when (api) {
            // The property is read on every request, so a value set later applies to later calls.
            1 -> System.getProperty("purchases.apikey").orEmpty()
            else -> ""
        }
        // Without a key the request goes on unchanged, with no empty header. header() replaces any
        // X-Api-Key that was set before.
        val request = if (key.isEmpty()) chain.request()
        else chain.request().newBuilder().header("X-Api-Key", key).build()
        return chain.proceed(request)
    }
}
