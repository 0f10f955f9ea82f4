package unnamed

import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy

/** How a weather read may use the cache (WeatherApiRepository.getWeather). */
data class CachePolicyKey(val policy: CachePolicy.Type) {
    val type: CachePolicy.Type
        get() = policy
}
