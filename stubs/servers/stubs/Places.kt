package stubs

/**
 * The small gazetteer that the stand-in location and weather servers (stubs/) share: they answer
 * only for these places, as the remote APIs answer only for places they know.
 */
data class Place(
    val id: Int, val name: String, val region: String, val country: String,
    val lat: Double, val lon: Double,
)

object Places {
    val all = listOf(
        Place(2801268, "London", "City of London, Greater London", "United Kingdom", 51.52, -0.11),
        Place(2796590, "Londonderry", "Derry", "United Kingdom", 55.0, -7.32),
        Place(803267, "Paris", "Ile-de-France", "France", 48.87, 2.33),
        Place(2145091, "Berlin", "Berlin", "Germany", 52.52, 13.4),
        Place(2618724, "New York", "New York", "United States of America", 40.71, -74.01),
        Place(2634321, "Newcastle", "Tyne and Wear", "United Kingdom", 54.99, -1.6),
        Place(1013234, "Madrid", "Madrid", "Spain", 40.4, -3.68),
        Place(2479015, "Tokyo", "Tokyo", "Japan", 35.69, 139.69),
        Place(2199412, "Sydney", "New South Wales", "Australia", -33.88, 151.22),
    )

    /** Places whose name starts with the query, or contains it, case-insensitive; in list order. */
    fun search(query: String): List<Place> {
        val q = query.trim().lowercase()
        if (q.isEmpty()) return emptyList()
        return all.filter { it.name.lowercase().startsWith(q) } +
            all.filter { !it.name.lowercase().startsWith(q) && it.name.lowercase().contains(q) }
    }

    /** A place by exact name ("London" or "London, United Kingdom"), by "lat,lon" within 0.5°, or by "id:N". */
    fun find(q: String): Place? {
        val text = q.trim()
        if (text.startsWith("id:")) return all.firstOrNull { it.id.toString() == text.substring(3) }
        val parts = text.split(',').map { it.trim() }
        val lat = parts.getOrNull(0)?.toDoubleOrNull()
        val lon = parts.getOrNull(1)?.toDoubleOrNull()
        if (parts.size == 2 && lat != null && lon != null) {
            // Coordinates more than 0.5° from every listed place give null, where weatherapi.com
            // still resolves coordinates away from these nine places to a location.
            return all.filter { Math.abs(it.lat - lat) <= 0.5 && Math.abs(it.lon - lon) <= 0.5 }
                .minByOrNull { Math.abs(it.lat - lat) + Math.abs(it.lon - lon) }
        }
        return all.firstOrNull { it.name.equals(parts[0], ignoreCase = true) }
    }
}
