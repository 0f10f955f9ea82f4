package stubs

/**
 * Starts every stand-in server (stubs/) on loopback and points the app's base-URL setting at
 * them: the system property "baseurl.<host>" that BaseUrls.of reads for each remote API's host,
 * plus the settings that hold the keys the app's sources lack. The start (StartProgram) calls
 * [startAll]; the tests start the one they need themselves.
 */
object Stubs {
    private val servers = mutableListOf<StubServer>()

    @Synchronized
    fun startAll() {
        if (servers.isNotEmpty()) return
        val weather = WeatherApiStub().also { servers += it }.start()
        val search = LocationSearchStub().also { servers += it }.start()
        val quotes = QuotesApiStub().also { servers += it }.start()
        val purchases = PurchasesApiStub().also { servers += it }.start()
        mapOf(
            "baseurl.api.weatherapi.com" to weather,
            "baseurl.api.positionstack.com" to search,
            "baseurl.us1.locationiq.com" to search,
            "baseurl.zenquotes.io" to quotes,
            "baseurl.api.purchases.example" to purchases,
            "weatherapi.key" to "stand-in-key",
            "purchases.apikey" to "stand-in-key",
        ).forEach { (key, value) -> if (System.getProperty(key) == null) System.setProperty(key, value) }
        println("stubs: weather $weather, location search $search, quotes $quotes, purchases $purchases")
    }

    @Synchronized
    fun stopAll() {
        servers.forEach { it.stop() }
        servers.clear()
    }
}
