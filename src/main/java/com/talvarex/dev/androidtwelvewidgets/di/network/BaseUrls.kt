/*
 * Resolves remote base URLs and the weather API key from JVM system properties each time they are
 * read, falling back to the given URL and to an empty key.
 */
package com.talvarex.dev.androidtwelvewidgets.di.network

import java.net.URI

/**
 * The remote APIs' base URLs. Each provider keeps its given URL as the default; the system property
 * "baseurl.<host>" (e.g. baseurl.api.weatherapi.com=http://127.0.0.1:40123/) points that host's
 * API elsewhere: the start and the tests point them at the stand-in servers (stubs/).
 */
object BaseUrls {
    @JvmStatic
    fun of(url: String): String = System.getProperty("baseurl." + URI(url).host) ?: url
}

/**
 * The weather API's key: its source is not in the app's sources, so it is the setting
 * "weatherapi.key" (empty by default, which the real API refuses).
 */
object ApiKeys {
    val weatherApi: String
        get() = System.getProperty("weatherapi.key").orEmpty()
}
