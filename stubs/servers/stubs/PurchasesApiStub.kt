package stubs

import com.sun.net.httpserver.HttpExchange

/**
 * Stand-in for the app's remote purchases API, for the tests and the start:
 * POST /purchases with {id, packageName, productId, purchaseTime, purchaseState, purchaseToken,
 * acknowledged, quantity} stores (or replaces) the purchase by id and answers 201 with it;
 * PATCH /purchases/{id} marks it acknowledged (204), 404 for an unknown id. A request without an
 * API-key header (X-Api-Key) answers 401. [purchases] holds what was reported.
 */
class PurchasesApiStub : StubServer() {
    val purchases = linkedMapOf<String, Map<String, Any?>>()

    override fun handle(
        method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange,
    ): Pair<Int, String> {
        if (exchange.requestHeaders.getFirst("X-Api-Key").isNullOrEmpty()) {
            return 401 to json(mapOf("error" to "Missing API key"))
        }
        val id = path.removePrefix("/purchases").removePrefix("/")
        return synchronized(purchases) {
            when {
                method == "POST" && path == "/purchases" -> {
                    val purchase = parseObject(body)
                    val key = purchase["id"] as? String
                    if (key.isNullOrEmpty() || purchase["purchaseToken"] == null) {
                        400 to json(mapOf("error" to "id and purchaseToken are required"))
                    } else {
                        purchases[key] = purchase
                        201 to json(purchase)
                    }
                }
                method == "PATCH" && path.startsWith("/purchases/") && id.isNotEmpty() -> {
                    val purchase = purchases[id] ?: return@synchronized 404 to json(mapOf("error" to "Unknown purchase"))
                    purchases[id] = purchase + ("acknowledged" to true)
                    204 to ""
                }
                else -> 404 to json(mapOf("error" to "Not found"))
            }
        }
    }
}
