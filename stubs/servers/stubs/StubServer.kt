package stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Common ground of the stand-in servers (stubs/): a JDK HttpServer on loopback that hands each
 * request to [handle]. Not a remote API itself; see the subclasses.
 */
abstract class StubServer {
    private var server: HttpServer? = null

    /** Starts on loopback (port 0 = any free port) and returns the base URL, ending in "/". */
    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange ->
            try {
                val reply = handle(
                    exchange.requestMethod,
                    exchange.requestURI.rawPath,
                    query(exchange.requestURI.rawQuery),
                    exchange.requestBody.readBytes().decodeToString(),
                    exchange,
                )
                send(exchange, reply.first, reply.second)
            } catch (e: Exception) {
                send(exchange, 500, """{"error":"${e.javaClass.simpleName}"}""")
            }
        }
        s.start()
        server = s
        return baseUrl()
    }

    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}/"

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Returns (status, JSON body). */
    protected abstract fun handle(
        method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange,
    ): Pair<Int, String>

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().build()
        private val anyAdapter = moshi.adapter<Any>(Any::class.java)
        private val mapAdapter = moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )

        fun json(value: Any?): String = anyAdapter.toJson(value)
        fun parseObject(text: String): Map<String, Any?> = mapAdapter.fromJson(text) ?: emptyMap()

        fun query(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val i = pair.indexOf('=')
                val key = if (i < 0) pair else pair.substring(0, i)
                val value = if (i < 0) "" else pair.substring(i + 1)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}
