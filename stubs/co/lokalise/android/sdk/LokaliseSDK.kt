// Stand-in for the Lokalise Android SDK (over-the-air translations from Lokalise's servers), which no
// registry here serves and whose service can't be reached: it keeps the project's credentials and leaves
// the app on the strings it ships with.
package co.lokalise.android.sdk

import android.content.Context

object LokaliseSDK {

    /** The project the app was started with; null until [init]. */
    var projectId: String? = null
        private set

    @JvmStatic
    fun init(apiToken: String, projectId: String, context: Context) {
        this.projectId = projectId
    }

    /** There is no translation service to ask, so the bundled strings stay in use. */
    @JvmStatic
    fun updateTranslations() {
    }
}
