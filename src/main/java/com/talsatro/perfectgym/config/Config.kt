package com.talsatro.perfectgym.config

/**
 * Build-time settings of the app: where its API is and which brand it is.
 */
interface Config {
    /** Base URL of the gym's API, ending with "/". */
    val apiUrl: String
    /** The brand's id at the API; null for the unbranded app. */
    val whiteLabelId: String?
    /** Whether the member can switch between companies (the home drawer). */
    val multiCompany: Boolean
}

/**
 * The kind of app the API is told it talks to: a white-label build or the standard one.
 */
val Config.applicationType: String
    get() = if (whiteLabelId == null) "Standard" else "WhiteLabel"
