package stubs

import com.sun.net.httpserver.HttpExchange

/**
 * Stand-in for the remote location-search APIs of location search v2 and the older search, for the
 * tests and the start: PositionStack-style GET /v1/forward?query&access_key&limit -> {data:[...]}
 * and LocationIQ-style GET /v1/search?q&key -> [{place_id, lat, lon, display_name, ...}] (lat/lon as
 * strings, as LocationIQ sends them). Answers are the places of [Places] that match the query; a
 * missing key answers 401.
 */
class LocationSearchStub : StubServer() {
    override fun handle(
        method: String, path: String, query: Map<String, String>, body: String, exchange: HttpExchange,
    ): Pair<Int, String> {
        if (method != "GET") return 405 to json(mapOf("error" to "Method not allowed"))
        return when (path) {
            "/v1/forward" -> {
                // Any non-empty access_key passes, where PositionStack rejects a key it does not
                // know.
                if (query["access_key"].isNullOrEmpty()) return 401 to missingKey()
                val limit = query["limit"]?.toIntOrNull() ?: 10
                200 to json(mapOf("data" to Places.search(query["query"].orEmpty()).take(limit).map {
                    mapOf("latitude" to it.lat, "longitude" to it.lon, "type" to "locality",
                        "name" to it.name, "label" to "${it.name}, ${it.country}", "region" to it.region,
                        "country" to it.country, "locality" to it.name)
                }))
            }
            "/v1/search", "/v1/search.php" -> {
                // Likewise any non-empty key passes here; LocationIQ answers 401 to a wrong one
                // too.
                if (query["key"].isNullOrEmpty()) return 401 to json(mapOf("error" to "Invalid key"))
                val found = Places.search(query["q"].orEmpty())
                    .take(query["limit"]?.toIntOrNull() ?: 10)
                // LocationIQ answers 404 {"error":"Unable to geocode"} when nothing matches
                if (found.isEmpty()) return 404 to json(mapOf("error" to "Unable to geocode"))
                200 to json(found.map {
                    mapOf("place_id" to it.id.toString(), "lat" to it.lat.toString(), "lon" to it.lon.toString(),
                        "display_name" to "${it.name}, ${it.region}, ${it.country}", "class" to "place",
                        "type" to "city", "address" to mapOf("name" to it.name, "city" to it.name,
                            "state" to it.region, "country" to it.country))
                })
            }
            else -> 404 to json(mapOf("error" to "Not found"))
        }
    }

    private fun missingKey() =
        json(mapOf("error" to mapOf("code" to "missing_access_key", "message" to "You have not supplied an API Access Key.")))
}
