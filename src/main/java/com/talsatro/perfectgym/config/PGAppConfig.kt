package com.talsatro.perfectgym.config

import com.talsatro.perfectgym.BuildConfig

/**
 * This build's settings. The API URL is read from the system property "api.url" on each access (the
 * API server on this machine by default), so a test or a launcher can point the app at its server.
 */
object PGAppConfig : Config {
    override val apiUrl: String get() = System.getProperty("api.url") ?: "http://localhost:8080/"
    override val whiteLabelId: String? = BuildConfig.FLAVOR_whiteLabel
    override val multiCompany = true
}
